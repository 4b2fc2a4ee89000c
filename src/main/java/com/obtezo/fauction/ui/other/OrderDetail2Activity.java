package com.obtezo.fauction.ui.other;

/**
 * 拍品订单详情的另一个入口，与 OrderDetailActivity 相同
 */
public class OrderDetail2Activity extends OrderDetailActivity {
}
