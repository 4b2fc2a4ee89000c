/*
 * Keeps one shared cart of ICartItem entries keyed by id and recomputes the total quantity and
 * total price after each change. addItem, deleteItem and the two count methods go through
 * updateAndSend, which recalculates and then calls the single registered listener, while clear and
 * init only recalculate. The totals live in fields, so getTotalCost reflects the map only as of
 * the last calculate call.
 */
package com.evtemex;

import com.evtemex.app_common.model.ICartItem;
import com.evtemex.common.interfase.StaticClassReleace;
import com.evtemex.common.util.NumberUtil;
import com.evtemex.common.util.ObjectUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车管理
 */
public class CartManager implements StaticClassReleace {
    // 购物车总价格
    private double goodsTotalCost;
    private int goodsCount;
    // 购物车主体
    private Map<String, ICartItem> cartItems = new HashMap<String, ICartItem>();
    private OnCartChangeListener listener;

    private static CartManager ourInstance;

    public static CartManager getInstance() {
        if (ourInstance == null) {
            ourInstance = new CartManager();
        }
        return ourInstance;
    }

    private CartManager() {

    }

    /**
     * 设置购物车改变监听器
     *
     * @param listener
     */
    public void setListener(OnCartChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 加入购物车
     *
     * @param item
     */
    public void addItem(ICartItem item) {
        cartItems.put(item.getId(), item);
        updateAndSend();
    }

    /**
     * 从购物车中刪除对象
     *
     * @param item
     */
    public void deleteItem(ICartItem item) {
        cartItems.remove(item.getId());
        updateAndSend();
    }

    /**
     * 是否在购物车中
     *
     * @param id
     * @return
     */
    public boolean isInCart(String id) {
        return cartItems.containsKey(id);
    }

    /**
     * 获取购物车中的总数
     *
     * @return
     */
    public int getCount() {
        // Returns the number of distinct ids, not the summed quantity; entries with counts 2 and 1
        // give 2 here, while goodsCount becomes 3.
        return cartItems.size();
    }

    /**
     * 清空购物车
     */
    public void clear() {
        if (ObjectUtil.checkObjectMap(cartItems)) {
            cartItems.clear();
            // Totals are recomputed here, but the listener is not called.
            calculate();
        }
    }

    /**
     * 获取全部的cartitem
     *
     * @return
     */
    public List<ICartItem> getTotalCartItem() {
        List<ICartItem> carts = new ArrayList<ICartItem>();
        for (ICartItem item : cartItems.values()) {
            carts.add(item);
        }
        return carts;
    }

    /**
     * 更新数据和发送事件
     */
    private void updateAndSend() {
        calculate();
        if (listener != null) {
            listener.cartChanged();
        }
    }

    /**
     * 初始化计算数据
     */
    public void init() {
        calculate();
    }

    /**
     * 计算购物车中的数值
     */
    private void calculate() {
        // Both fields are reset first, so each call is a full recompute from the map rather than
        // an increment.
        goodsCount = 0;
        goodsTotalCost = 0;
        List<ICartItem> carts = new ArrayList<ICartItem>();
        for (ICartItem item : cartItems.values()) {
            carts.add(item);
        }
        if (ObjectUtil.checkObjectList(carts)) {
            for (ICartItem item : carts) {
                goodsCount += item.getCount();
                // Example: an item priced 2.5 with count 2 and one priced 10 with count 1 give
                // goodsCount 3 and goodsTotalCost 2.5*2 + 10*1 = 15.0.
                goodsTotalCost += item.getPrice() * item.getCount();
            }
        }
    }

    @Override
    public void release() {
        // Only the map is emptied; goodsCount, goodsTotalCost and the listener keep their values
        // until calculate or releaseListener runs.
        cartItems.clear();
    }

    public void releaseListener() {
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * Totals come from each item's current getCount, so the count change must already be made on
     * the item object; this only recomputes and notifies when the id is in the cart.
     */
    public void addItemCount(String id) {
        if (cartItems.containsKey(id)) {
            updateAndSend();
        }
    }

    public void reduceItemCount(String id) {
        if (cartItems.containsKey(id)) {
            updateAndSend();
        }
    }

    public String getTotalCost() {
        // Formatting is left to NumberUtil.transNumberToDot, and the value is the total as of the
        // last calculate call.
        return NumberUtil.transNumberToDot(goodsTotalCost);
    }

    /**
     * 当购物车发生改变时的监听
     */
    public interface OnCartChangeListener {
        void cartChanged();
    }

    /**
     * 购物车发生改变的事件
     */
    public class OnCartChangeEvent {
        private final int count;
        private final double totalCost;

        public OnCartChangeEvent(int count, double totalCost) {
            this.count = count;
            this.totalCost = totalCost;
        }

        public int getCount() {
            return count;
        }

        public double getTotalCost() {
            return totalCost;
        }
    }

}
