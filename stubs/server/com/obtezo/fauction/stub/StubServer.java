/*
 * Stand-in for the app's back end, which can't be had: a small HTTP server (JDK com.sun.net.httpserver)
 * on the HOST of ServerApiConstant. It answers the signed form POSTs of the app in the JSON shapes its
 * screens parse. State is loaded from stubs/server/seed.json and kept in memory for the run; every
 * reply is computed from that state and the request. The pictures the seed names are the plain ones in
 * stubs/server/pic. Member/sendCode stands in for the SMS sign-in
 * service: the code is written to this server's log. Payment is WeChat's: orders stay unpaid unless a
 * test's own call to markPaid says otherwise.
 */
package com.obtezo.fauction.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class StubServer {
    private static StubServer running;
    private final HttpServer http;
    private final File seed;
    private JSONObject db;
    private final Map<String, String> smsCodes = new HashMap<String, String>();
    private final Set<String> marks = new HashSet<String>();
    private final Set<String> broken = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private final Random random = new Random();
    private int nextId = 1000;

    public StubServer(int port, File seed) throws IOException {
        this.seed = seed;
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Back to the seed: every write of the run is dropped. */
    public synchronized void reset() throws IOException {
        db = JSON.parseObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
        for (String list : new String[]{"orders", "offers", "quotes"}) {
            if (!db.containsKey(list)) {
                db.put(list, new JSONArray());
            }
        }
        smsCodes.clear();
        marks.clear();
        broken.clear();
    }

    /** Until the next reset, this path ("Module/action") fails as a broken server does: HTTP 500. */
    public void breakPath(String path) {
        broken.add(path);
    }

    /**
     * The running server, started on the port of the fauction.host setting (default 18080) with the
     * seed beside this file, and reset to that seed.
     */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            URI host = URI.create(System.getProperty("fauction.host", "http://127.0.0.1:18080/"));
            running = new StubServer(host.getPort(), new File("stubs/server/seed.json"));
            running.serve();
        }
        running.reset();
        return running;
    }

    /** Signs this user in, as Member/login would after the SMS; gives the user id and the token. */
    public synchronized String[] signIn(String phone) {
        JSONObject user = find("users", "phone", phone);
        user.put("token", md5(user.getString("id") + random.nextLong()));
        return new String[]{user.getString("id"), user.getString("token")};
    }

    /** The last code sent to this phone, as the SMS would show it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Starts answering; gives the port. */
    public int serve() {
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("stand-in server on " + System.getProperty("fauction.host", "http://127.0.0.1:18080/"));
    }

    // ---- state helpers -------------------------------------------------------------------------

    public synchronized JSONObject find(String list, String key, String value) {
        JSONArray rows = db.getJSONArray(list);
        for (int i = 0; i < rows.size(); i++) {
            if (value != null && value.equals(rows.getJSONObject(i).getString(key))) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    /** A test's own call: the order is paid, as if WeChat had confirmed it. */
    public synchronized void markPaid(String oid) {
        JSONObject order = find("orders", "oid", oid);
        order.put("pay_state", "1");
        order.put("pay_time", now());
        if (order.getIntValue("status") == 0) {
            order.put("status", 1);
        }
        if ("recharge".equals(order.getString("kind"))) {
            JSONObject u = user(order.getString("user_id"));
            u.put("wallet", u.getDoubleValue("wallet") + order.getDoubleValue("total_price"));
        }
    }

    public synchronized JSONObject user(String id) {
        return find("users", "id", id);
    }

    private String newId() {
        return String.valueOf(++nextId);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject reply(int code, String msg) {
        JSONObject r = new JSONObject(true);
        r.put("code", code);
        r.put("msg", msg);
        return r;
    }

    private static JSONArray page(JSONArray rows, Map<String, String> p, JSONObject out) {
        int size = p.containsKey("page_num") ? Integer.parseInt(p.get("page_num")) : 10;
        int page = p.containsKey("page") ? Integer.parseInt(p.get("page")) : 1;
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            items.add(rows.get(i));
        }
        out.put("page", page);
        out.put("total_page", (rows.size() + size - 1) / size);
        return items;
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        // the address the app reached this server by: the picture names of the seed become links to it
        final String pictures = "http://" + ex.getRequestHeaders().getFirst("Host") + "/pic/";
        Map<String, String> p = new HashMap<String, String>();
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String contentType = "application/json; charset=utf-8";
        byte[] out;
        String[] parts = path.split("/");
        File picture = new File(seed.getParentFile(), path);
        try {
            if (broken.contains(path)) {
                ex.sendResponseHeaders(500, -1);
                return;
            } else if (parts.length == 4 && parts[2].equals("id")) {
                contentType = "text/html; charset=utf-8";
                out = detailPage(parts[0] + "/" + parts[1], parts[3]).getBytes(StandardCharsets.UTF_8);
            } else if (parts.length == 2 && parts[0].equals("pic") && picture.isFile()) {
                contentType = "image/png";
                out = Files.readAllBytes(picture.toPath());
            } else if (parts.length != 2 || parts[0].equals("pic")) {
                ex.sendResponseHeaders(404, -1);
                return;
            } else {
                out = JSON.toJSONString(api(parts[0], parts[1], p), (ValueFilter) (row, name, value) ->
                        value != null && (name.equals("pic") || name.equals("pic_name")) ? pictures + value : value)
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = reply(-99, "服务器错误").toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private synchronized String detailPage(String kind, String id) {
        JSONObject row;
        String title;
        String text;
        if (kind.equals("Auction/noticeContent")) {
            row = find("notices", "id", id);
            title = row == null ? null : row.getString("g_title");
            text = row == null ? null : row.getString("content");
        } else {
            row = find(kind.equals("Co/supplyDetail") ? "supplies" : "buys", "id", id);
            title = row == null ? null : row.getString("title");
            text = row == null ? null : row.getString("body") + "<br>" + row.getString("content") + "<br>联系人：" + row.getString("name")
                    + " " + row.getString("tel") + "<br>" + row.getString("address");
        }
        if (row == null) {
            return "<html><body>没有这条信息</body></html>";
        }
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
    }

    /** The user whose token matches, or null. */
    private JSONObject loggedIn(Map<String, String> p) {
        JSONObject u = user(p.get("user_id"));
        String token = p.get("codes");
        return u != null && token != null && !token.isEmpty() && token.equals(u.getString("token")) ? u : null;
    }

    synchronized JSONObject api(String module, String action, Map<String, String> p) {
        String sign = md5(p.get("client_id") + p.get("timestamp") + module + action);
        if (!sign.equals(p.get("sign"))) {
            return reply(-9, "签名错误");
        }
        JSONObject u = loggedIn(p);
        JSONObject r = reply(0, "成功");
        String id = p.get("id");
        switch (module + "/" + action) {
            case "Member/sendCode": {
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(p.get("phone"), code);
                System.out.println("[stand-in SMS] 验证码 " + p.get("phone") + ": " + code);
                return r;
            }
            case "Member/login": {
                String code = smsCodes.get(p.get("phone"));
                if (code == null || !code.equals(p.get("code"))) {
                    return reply(-1, "验证码错误");
                }
                smsCodes.remove(p.get("phone"));
                JSONObject user = find("users", "phone", p.get("phone"));
                if (user == null) {
                    user = new JSONObject();
                    user.put("id", newId());
                    user.put("phone", p.get("phone"));
                    user.put("wallet", 0);
                    db.getJSONArray("users").add(user);
                }
                user.put("token", md5(user.getString("id") + random.nextLong()));
                r.put("user_id", user.getString("id"));
                r.put("token", user.getString("token"));
                return r;
            }
            case "Member/loginState":
                r.put("login", u == null ? 0 : 1);
                return r;
            case "Auction/noticeList":
                r.put("data", page(db.getJSONArray("notices"), p, r));
                return r;
            case "Main/shootAd":
                r.put("data", db.getJSONArray("ads"));
                return r;
            case "Auction/hotAuction":
                r.put("data", db.getJSONArray("meetings"));
                return r;
            case "Co/listSupplier": {
                JSONArray supplies = new JSONArray();
                for (Object o : db.getJSONArray("supplies")) {
                    if (!"1".equals(p.get("mine")) || (u != null && u.getString("id").equals(((JSONObject) o).getString("user_id")))) {
                        supplies.add(o);
                    }
                }
                r.put("data", page(supplies, p, r));
                return r;
            }
            case "Co/listBuyInfo": {
                JSONArray buys = new JSONArray();
                for (Object o : db.getJSONArray("buys")) {
                    if (!"1".equals(p.get("big")) || ((JSONObject) o).getIntValue("big") == 1) {
                        buys.add(o);
                    }
                }
                r.put("data", page(buys, p, r));
                return r;
            }
            case "Business/offering":
            case "Business/offer": {
                if (u == null) {
                    return reply(-1, "您还未登录请先登录");
                }
                String key = u.getString("id") + "/" + p.get("type") + "/" + id;
                if (marks.contains("offer/" + key)) {
                    return reply(-2, "1".equals(p.get("type")) ? "您已经报价" : "您已经询价");
                }
                if (action.equals("offer")) {
                    marks.add("offer/" + key);
                    JSONObject offer = new JSONObject();
                    offer.put("id", newId());
                    offer.put("user_id", u.getString("id"));
                    offer.put("post", id);
                    offer.put("type", p.get("type"));
                    offer.put("content", p.get("content"));
                    offer.put("tel", p.get("tel"));
                    offer.put("add_time", now());
                    db.getJSONArray("offers").add(offer);
                }
                return r;
            }
            case "Business/sale":
            case "Business/buy": {
                if (u == null) {
                    return reply(-1, "您还未登录请先登录");
                }
                String list = action.equals("sale") ? "supplies" : "buys";
                JSONObject post = id == null || id.isEmpty() ? null : find(list, "id", id);
                if (post == null) {
                    post = new JSONObject(true);
                    post.put("id", newId());
                    post.put("user_id", u.getString("id"));
                    post.put("date", now().substring(0, 10));
                    post.put("click", "0");
                    post.put("sc_num", "0");
                    post.put(list.equals("supplies") ? "inquiry_num" : "offer_num", "0");
                    db.getJSONArray(list).add(0, post);
                } else if (!u.getString("id").equals(post.getString("user_id"))) {
                    return reply(-2, "只能修改自己发布的信息");
                }
                post.put("title", p.get("title"));
                post.put("body", p.get("content"));
                if (list.equals("supplies")) {
                    post.put("content", p.get("desc"));
                }
                post.put("area", p.get("area"));
                post.put("address", p.get("address"));
                post.put("name", p.get("name"));
                post.put("tel", p.get("tel"));
                r.put("id", post.getString("id"));
                return r;
            }
            case "Business/editSupply":
            case "Business/editBuy": {
                JSONObject post = find(action.equals("editSupply") ? "supplies" : "buys", "id", id);
                if (post == null) {
                    return reply(-2, "没有这条信息");
                }
                JSONObject data = (JSONObject) post.clone();
                String area = post.getString("area") == null ? "" : post.getString("area");
                data.put("province", area.isEmpty() ? "" : area.substring(0, 2) + "0000");
                data.put("city", area.isEmpty() || area.endsWith("0000") ? "" : area.substring(0, 4) + "00");
                data.put("area", area.isEmpty() || area.endsWith("00") ? "" : area);
                r.put("data", data);
                return r;
            }
            case "Logistics/anwl": {
                JSONObject waybill = find("logistics", "num", p.get("num"));
                if (waybill == null) {
                    return reply(-2, "没有这个运单");
                }
                r.putAll(waybill);
                r.put("code", 0);
                return r;
            }
            case "Order/recommend": {
                JSONObject data = new JSONObject(true);
                for (Object o : db.getJSONArray("products")) {
                    JSONObject prod = (JSONObject) o;
                    if (data.size() < 6 && prod.getIntValue("status") != 3 && !prod.getString("id").equals(p.get("idd"))) {
                        JSONObject item = new JSONObject();
                        item.put("id", prod.getIntValue("id"));
                        item.put("title", prod.getString("title"));
                        item.put("pic", prod.getString("pic"));
                        item.put("price", prod.getString("current_price"));
                        data.put(String.valueOf(data.size() + 1), item);
                    }
                }
                r.put("data", data);
                return r;
            }
            case "BigB/payResult": {
                JSONObject order = find("orders", "oid", p.get("oid"));
                if (u == null) {
                    return reply(-1, "用户未登录");
                }
                if (order == null || !u.getString("id").equals(order.getString("user_id"))) {
                    return reply(-2, "没有这个订单");
                }
                JSONObject data = (JSONObject) order.clone();
                // 实付款: the amount the order is paid with, as the submit and detail screens show it
                data.put("total_price", orderData(order, u).getString("pay_amount"));
                data.put("pay", "微信支付");
                JSONObject receipt = new JSONObject();
                receipt.put("uname", u.getString("name"));
                receipt.put("mobile", u.getString("phone"));
                receipt.put("address", u.getString("address"));
                data.put("receipt", receipt);
                r.put("data", data);
                return r;
            }
            case "BigB/deliverGoods": {
                JSONObject order = find("orders", "id", id);
                if (u == null) {
                    return reply(-1, "用户未登录");
                }
                if (order == null || !u.getString("id").equals(order.getString("seller_id")) || order.getIntValue("status") != 1) {
                    return reply(-2, "提交失败");
                }
                order.put("status", 2);
                order.put("send_time", now());
                return r;
            }
            default:
                if (u == null) {
                    return module.equals("Order") || module.equals("Member") ? reply(-1, "用户未登录") : product(module + "/" + action, p, null, r);
                }
                return orders(module + "/" + action, p, u, r);
        }
    }

    private JSONObject product(String call, Map<String, String> p, JSONObject u, JSONObject r) {
        String id = p.get("id");
        JSONObject prod = find("products", "id", id);
        switch (call) {
            case "Auction/productList": {
                JSONObject meeting = find("meetings", "id", id);
                if (meeting == null) {
                    return reply(-2, "没有这场拍卖");
                }
                JSONArray all = new JSONArray();
                for (Object o : db.getJSONArray("products")) {
                    if (id.equals(((JSONObject) o).getString("meeting"))) {
                        all.add(o);
                    }
                }
                r.putAll(meeting);
                r.put("code", 0);
                JSONArray pd = page(all, p, r);
                if (all.isEmpty()) {
                    r.put("data", new JSONArray());
                } else {
                    JSONObject data = new JSONObject();
                    data.put("pd", pd);
                    r.put("data", data);
                }
                return r;
            }
            case "Auction/statementList": {
                JSONArray data = new JSONArray();
                for (Object o : db.getJSONArray("statements")) {
                    if (((JSONObject) o).getString("meeting").equals(id)) {
                        data.add(0, o);
                    }
                }
                r.put("data", data);
                return r;
            }
            case "Auction/statementNew": {
                JSONObject last = null;
                for (Object o : db.getJSONArray("statements")) {
                    if (((JSONObject) o).getString("meeting").equals(id)) {
                        last = (JSONObject) o;
                    }
                }
                if (last == null) {
                    return reply(-2, "暂无喊话");
                }
                r.put("data", last);
                return r;
            }
        }
        if (prod == null) {
            return reply(-2, "没有这件拍品");
        }
        String uid = u == null ? null : u.getString("id");
        switch (call) {
            case "Product/click":
                prod.put("click", String.valueOf(prod.getIntValue("click") + 1));
                return r;
            case "Product/viewSoon": {
                JSONObject data = (JSONObject) prod.clone();
                data.put("state", prod.getIntValue("type"));
                data.put("login_status", shootStatus(prod, uid));
                JSONArray pics = new JSONArray();
                for (Object pic : prod.getJSONArray("pictures")) {
                    JSONObject picture = new JSONObject();
                    picture.put("pic_name", pic);
                    pics.add(picture);
                }
                data.put("picture", pics);
                data.put("surplus_num", prod.getString("stock"));
                r.put("remind", uid != null && marks.contains("remind/" + uid + "/" + id) ? 0 : 1);
                r.put("data", data);
                return r;
            }
            case "Product/viewContent": {
                JSONObject data = new JSONObject();
                data.put("content", prod.getString("content"));
                data.put("notice", prod.getString("notice"));
                data.put("trace", prod.getString("trace"));
                r.put("data", data);
                return r;
            }
            case "Product/getShootStatus": {
                JSONObject data = new JSONObject();
                data.put("login_status", shootStatus(prod, uid));
                r.put("data", data);
                return r;
            }
            case "Product/auctionRecord": {
                JSONArray data = new JSONArray();
                Set<String> bidders = new HashSet<String>();
                for (Object o : db.getJSONArray("records")) {
                    if (((JSONObject) o).getString("product").equals(id)) {
                        data.add(0, o);
                        bidders.add(((JSONObject) o).getString("user_name"));
                    }
                }
                int enlisted = 0;
                for (String mark : marks) {
                    if (mark.startsWith("bond/") && mark.endsWith("/" + id)) {
                        enlisted++;
                    }
                }
                r.put("enlist_num", String.valueOf(Math.max(enlisted, bidders.size())));
                r.put("offer_num", String.valueOf(data.size()));
                r.put("data", data);
                return r;
            }
        }
        if (u == null) {
            return reply(-1, "用户未登录");
        }
        switch (call) {
            case "Product/remind":
                if (!marks.add("remind/" + uid + "/" + id)) {
                    return reply(-3, "已经设置过提醒");
                }
                prod.put("remind_num", String.valueOf(prod.getIntValue("remind_num") + 1));
                return r;
            case "Product/delRemind":
                if (!marks.remove("remind/" + uid + "/" + id)) {
                    return reply(-2, "没有设置提醒");
                }
                prod.put("remind_num", String.valueOf(prod.getIntValue("remind_num") - 1));
                return r;
            case "Product/payBond": {
                if (marks.contains("bond/" + uid + "/" + id)) {
                    return reply(-5, "已付款");
                }
                double bond = prod.getDoubleValue("bond");
                if (u.getDoubleValue("wallet") < bond) {
                    return reply(-2, "钱包余额不足");
                }
                u.put("wallet", u.getDoubleValue("wallet") - bond);
                marks.add("bond/" + uid + "/" + id);
                JSONObject order = order(uid, prod, "bond", bond, 1);
                r.put("oid", order.getString("oid"));
                return r;
            }
            case "Product/offer": {
                if (prod.getIntValue("status") != 2) {
                    return reply(-2, "拍品不在拍卖中");
                }
                if (!marks.contains("bond/" + uid + "/" + id)) {
                    return reply(-3, "请先缴纳保证金");
                }
                String num = p.get("num");
                if (!md5(num + "102").equals(p.get("key"))) {
                    return reply(-4, "非法出价");
                }
                // type 1 bids on price and quantity; type 2 sells at its fixed price, only the quantity is bid
                double price = prod.getIntValue("type") == 2 ? prod.getDoubleValue("current_price") : Double.parseDouble(p.get("price"));
                int count = (int) Double.parseDouble(num);
                if (price < prod.getDoubleValue("current_price") || count < prod.getIntValue("shoot_num") || count > prod.getIntValue("stock")) {
                    return reply(-5, "出价不符合规则");
                }
                prod.put("current_price", String.valueOf(price));
                prod.put("buy_num", String.valueOf(prod.getIntValue("buy_num") + 1));
                JSONObject record = new JSONObject();
                record.put("product", id);
                record.put("user_name", u.getString("name") == null ? u.getString("phone") : u.getString("name"));
                record.put("price", String.valueOf(price));
                record.put("num", num);
                record.put("add_time", now());
                db.getJSONArray("records").add(record);
                order(uid, prod, "auction", price * count, count);
                return r;
            }
        }
        return reply(-404, "没有这个接口");
    }

    /** The signed-in user's orders, wallet and WeChat pay parameters; anything else is a lot's. */
    private JSONObject orders(String call, Map<String, String> p, JSONObject u, JSONObject r) {
        String uid = u.getString("id");
        switch (call) {
            case "BigB/myBuy": {
                JSONArray data = new JSONArray();
                for (Object o : db.getJSONArray("buys")) {
                    JSONObject buy = (JSONObject) o;
                    String status = p.get("status");
                    if (uid.equals(buy.getString("user_id")) && buy.containsKey("status")
                            && (status == null || status.isEmpty() || status.equals("0") || status.equals(buy.getString("status")))) {
                        data.add(buy);
                    }
                }
                r.put("data", data);
                return r;
            }
            case "BigB/quoteList": {
                JSONObject buy = find("buys", "id", p.get("id"));
                if (buy == null || !uid.equals(buy.getString("user_id"))) {
                    return reply(-2, "没有这条求购");
                }
                JSONArray data = new JSONArray();
                for (Object o : db.getJSONArray("quotes")) {
                    if (p.get("id").equals(((JSONObject) o).getString("buy"))) {
                        data.add(o);
                    }
                }
                r.put("state", buy.getIntValue("status"));
                r.put("data", data);
                return r;
            }
            case "BigB/selectQuote": {
                JSONObject quote = find("quotes", "id", p.get("id"));
                JSONObject buy = quote == null ? null : find("buys", "id", quote.getString("buy"));
                if (buy == null || !uid.equals(buy.getString("user_id")) || buy.getIntValue("status") != 2) {
                    return reply(-2, "不能选标");
                }
                quote.put("state", "1");
                buy.put("status", 3);
                JSONObject order = new JSONObject(true);
                order.put("id", newId());
                order.put("oid", "Q" + order.getString("id"));
                order.put("kind", "qg");
                order.put("user_id", uid);
                order.put("seller_id", quote.getString("user_id"));
                order.put("aid", buy.getString("id"));
                order.put("title", buy.getString("title"));
                order.put("price", quote.getString("price"));
                order.put("num", quote.getString("num"));
                order.put("delivery", quote.getString("delivery"));
                double total = quote.getDoubleValue("price") * quote.getIntValue("num");
                order.put("total_price", String.format("%.2f", total));
                order.put("commission", String.format("%.2f", total / 100));
                order.put("pay_state", "0");
                order.put("status", 0);
                order.put("return_state", "0");
                order.put("add_time", now());
                db.getJSONArray("orders").add(order);
                r.put("id", order.getString("id"));
                r.put("oid", order.getString("oid"));
                return r;
            }
            case "BigB/sellerOrders": {
                String[] states = {"待买家付款", "待发货", "已发货", "已完成", "已关闭"};
                JSONArray data = new JSONArray();
                for (Object o : db.getJSONArray("orders")) {
                    JSONObject order = (JSONObject) o;
                    String status = p.get("status");
                    if (uid.equals(order.getString("seller_id")) && (status == null || status.isEmpty() || status.equals(order.getString("status")))) {
                        JSONObject row = (JSONObject) order.clone();
                        row.put("state", states[order.getIntValue("status")]);
                        row.put("buy_time", order.getString("add_time"));
                        row.put("total_amount", order.getString("total_price"));
                        data.add(row);
                    }
                }
                r.put("data", data);
                return r;
            }
            case "BigB/myQuote":
            case "Business/myOffer": {
                boolean quotes = call.equals("BigB/myQuote");
                JSONArray data = new JSONArray();
                for (Object o : db.getJSONArray(quotes ? "quotes" : "offers")) {
                    JSONObject row = (JSONObject) ((JSONObject) o).clone();
                    if (uid.equals(row.getString("user_id"))) {
                        JSONObject post = quotes ? find("buys", "id", row.getString("buy"))
                                : find("1".equals(row.getString("type")) ? "buys" : "supplies", "id", row.getString("post"));
                        row.put("title", post == null ? "" : post.getString("title"));
                        data.add(row);
                    }
                }
                r.put("data", data);
                return r;
            }
            case "Member/wallet":
                r.put("wallet", String.format("%.2f", u.getDoubleValue("wallet")));
                return r;
            case "Member/recharge": {
                JSONObject recharge = new JSONObject();
                recharge.put("id", "wallet");
                recharge.put("title", "钱包充值");
                r.put("oid", order(uid, recharge, "recharge", Double.parseDouble(p.get("amount")), 1).getString("oid"));
                return r;
            }
            case "Order/confirm": {
                JSONObject order = null;
                for (Object o : db.getJSONArray("orders")) {
                    JSONObject row = (JSONObject) o;
                    if ("auction".equals(row.getString("kind")) && uid.equals(row.getString("user_id")) && row.getString("product").equals(p.get("productId"))) {
                        order = row;
                    }
                }
                if (order == null) {
                    return reply(-2, "没有这个订单");
                }
                r.put("data", orderData(order, u));
                return r;
            }
            case "Order/detail": {
                JSONObject order = find("orders", "id", p.get("id"));
                if (order == null || !(uid.equals(order.getString("user_id")) || uid.equals(order.getString("seller_id")))) {
                    return reply(-2, "没有这个订单");
                }
                r.put("data", orderData(order, user(order.getString("user_id"))));
                return r;
            }
            case "Order/submit": {
                JSONObject order = find("orders", "id", p.get("id"));
                if (order == null || !uid.equals(order.getString("user_id"))) {
                    return reply(-2, "没有这个订单");
                }
                order.put("packing", p.get("packing"));
                order.put("invoice", p.get("invoice"));
                order.put("logistics", p.get("logistics"));
                r.put("oid", order.getString("oid"));
                r.put("id", order.getString("id"));
                return r;
            }
            case "Order/wxPay": {
                JSONObject order = find("orders", "oid", p.get("oid"));
                if (order == null || !uid.equals(order.getString("user_id"))) {
                    return reply(-2, "没有这个订单");
                }
                JSONObject pay = new JSONObject(true);
                pay.put("appid", db.getString("wechat_app_id"));
                pay.put("partnerid", db.getString("wechat_partner_id"));
                pay.put("prepayid", "wx" + md5(order.getString("oid")).substring(0, 24));
                pay.put("package", "Sign=WXPay");
                pay.put("noncestr", md5(String.valueOf(random.nextLong())).substring(0, 16));
                pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign here is the uppercase MD5 of this object's JSON text, unlike WeChat
                // Pay, which signs the key=value pairs sorted by key, joined with "&" and followed
                // by the merchant key. The prepayid above is also made here from the order's oid
                // rather than issued by WeChat, so WeChat would reject these parameters.
                pay.put("sign", md5(pay.toJSONString()).toUpperCase());
                r.put("data", pay);
                return r;
            }
        }
        return product(call, p, u, r);
    }

    /** An order as the order screens read it: amounts, the lot, the receipt and the waybill. */
    private JSONObject orderData(JSONObject order, JSONObject buyer) {
        JSONObject data = (JSONObject) order.clone();
        JSONObject prod = find("products", "id", order.getString("product"));
        double total = order.getDoubleValue("total_price");
        double commission = order.containsKey("commission") ? order.getDoubleValue("commission") : Math.round(total) / 100.0;
        double bond = prod == null || !marks.contains("bond/" + buyer.getString("id") + "/" + prod.getString("id")) ? 0 : prod.getDoubleValue("bond");
        data.put("price", order.containsKey("price") ? order.getString("price") : String.format("%.2f", total / order.getIntValue("num")));
        data.put("unit", prod == null ? "吨" : prod.getString("unit"));
        data.put("pic", prod == null ? null : prod.getString("pic"));
        data.put("commission", String.format("%.2f", commission));
        data.put("bond", String.format("%.2f", bond));
        data.put("pay_amount", String.format("%.2f", total + commission - bond));
        if (buyer.getString("address") != null) {
            JSONObject receipt = new JSONObject();
            receipt.put("uname", buyer.getString("name"));
            receipt.put("mobile", buyer.getString("phone"));
            receipt.put("address", buyer.getString("address"));
            data.put("receipt", receipt);
        }
        JSONObject waybill = find("logistics", "num", order.getString("waybill"));
        if (waybill != null) {
            data.put("waybill", waybill);
        }
        return data;
    }

    /** 0 not logged in, 1 bond paid, -1 bond not paid. */
    private int shootStatus(JSONObject prod, String uid) {
        return uid == null ? 0 : marks.contains("bond/" + uid + "/" + prod.getString("id")) ? 1 : -1;
    }

    private JSONObject order(String uid, JSONObject prod, String kind, double amount, int num) {
        JSONObject order = new JSONObject(true);
        order.put("id", newId());
        order.put("oid", "O" + order.getString("id"));
        order.put("kind", kind);
        order.put("user_id", uid);
        order.put("product", prod.getString("id"));
        order.put("title", prod.getString("title"));
        order.put("num", num);
        order.put("total_price", String.format("%.2f", amount));
        order.put("pay_state", "0");
        order.put("status", 0);
        order.put("add_time", now());
        db.getJSONArray("orders").add(order);
        return order;
    }
}
