/*
 * Drives the back-end server over real HTTP with OkHttp, the way the app calls it: every call is a
 * form POST carrying a sign, a timestamp, a client id, the current token and the user id. Each
 * test gets its own server loaded from the seed file and stopped afterwards, so changes made in
 * one test never reach another. login() stores the token and user id that raw() then sends on
 * every later call, so a second login switches the acting user partway through a test. The
 * assertions fix the server's result codes, its paging, its ownership checks and the order of
 * steps for bonds, bids and deliveries.
 */
package com.obtezo.fauction.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The stand-in back end over HTTP, as the app calls it: signed form POSTs. */
public class StubServerTest {
    private StubServer server;
    private String base;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * token goes out as the codes field and userId as user_id on every request; both stay empty
     * until login() or a test sets them, so earlier calls carry no user.
     */
    private String token = "";
    private String userId = "";

    @Before
    public void setUp() throws Exception {
        // The seed path is relative, so it resolves against the working directory. Port 0 is
        // passed to the constructor, and the base URL is built from the port that serve() returns.
        server = new StubServer(0, new File("stubs/server/seed.json"));
        base = "http://127.0.0.1:" + server.serve() + "/";
    }

    @After
    public void tearDown() {
        // Stops the server built in setUp, so each test starts again from the seed.
        server.stop();
    }

    private String raw(String path, String sign, String... kv) throws Exception {
        // A fixed timestamp makes the signature reproducible. The signature is the MD5 of the
        // client id, the timestamp and the first two path segments: for Co/listSupplier it hashes
        // "client" + timestamp + "Co" + "listSupplier".
        String ts = "2026-12-16 10:00:00";
        // The path must contain a slash, because the first two segments feed the signature and
        // parts[1] is read.
        String[] parts = path.split("/");
        // A non-null sign replaces the computed one, which is how a bad signature is sent.
        FormBody.Builder form = new FormBody.Builder()
                .add("sign", sign != null ? sign : StubServer.md5("client" + ts + parts[0] + parts[1]))
                .add("timestamp", ts).add("client_id", "client").add("codes", token).add("user_id", userId);
        // kv is read as name/value pairs, so callers must pass an even number of strings.
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        // try-with-resources closes the response, and the body comes back as raw text whatever the
        // HTTP status.
        try (Response r = client.newCall(new Request.Builder().url(base + path).post(form.build()).build()).execute()) {
            return r.body().string();
        }
    }

    private JSONObject post(String path, String... kv) throws Exception {
        // Passes a null sign, so every call through post() is signed correctly.
        return JSON.parseObject(raw(path, null, kv));
    }

    private void login(String phone) throws Exception {
        // The code must be requested first; the test then reads it from the server instead of an
        // SMS, and the reply's user_id and token become the identity for later calls.
        post("Member/sendCode", "phone", phone);
        JSONObject r = post("Member/login", "phone", phone, "code", server.smsCode(phone));
        userId = r.getString("user_id");
        token = r.getString("token");
    }

    @Test
    public void listsArePagedFromTheSeed() throws Exception {
        // With ten per page, page 2 holds two entries and there are two pages, so the seed has 12
        // suppliers; page 2 starts with the 11th, whose id is 11.
        JSONObject page2 = post("Co/listSupplier", "page", "2", "page_num", "10");
        assertEquals(2, page2.getIntValue("total_page"));
        assertEquals(2, page2.getJSONArray("data").size());
        assertEquals("11", page2.getJSONArray("data").getJSONObject(0).getString("id"));
        // No page_num is sent here, and page 1 of the notices comes back with five entries.
        assertEquals(5, post("Auction/noticeList", "page", "1").getJSONArray("data").size());
    }

    @Test
    public void refusesAWrongSignOrToken() throws Exception {
        // A wrong sign gives -9. No token or user is set at this point, so the sign alone causes
        // the refusal.
        assertEquals(-9, JSON.parseObject(raw("Co/listSupplier", "bad")).getIntValue("code"));
        // A token the server never issued, paired with an existing user id, reads as signed out
        // (login 0), and an action that needs a user gets -1.
        token = "forged";
        userId = "1";
        assertEquals(0, post("Member/loginState").getIntValue("login"));
        assertEquals(-1, post("Business/offering", "id", "1", "type", "2").getIntValue("code"));
    }

    @Test
    public void loginNeedsTheCodeTheSmsGave() throws Exception {
        post("Member/sendCode", "phone", "13800000001");
        // A code other than the one sendCode issued gives -1; post() leaves token and userId
        // untouched, so no identity is set.
        assertEquals(-1, post("Member/login", "phone", "13800000001", "code", "000000x").getIntValue("code"));
        login("13800000001");
        // 13800000001 maps to user id 1, which the bond test also reads back through
        // server.user("1").
        assertEquals("1", userId);
        assertEquals(1, post("Member/loginState").getIntValue("login"));
    }

    @Test
    public void anOfferTwiceOnOnePostIsRefused() throws Exception {
        login("13800000001");
        // For id 3 type 1, offering answers 0 before the offer and -2 after it, and a second offer
        // is refused with -2. Type 2 on the same id still answers 0, so the refusal is per id and
        // type.
        assertEquals(0, post("Business/offering", "id", "3", "type", "1").getIntValue("code"));
        assertEquals(0, post("Business/offer", "id", "3", "type", "1", "content", "3500元/吨", "tel", "139").getIntValue("code"));
        assertEquals(-2, post("Business/offering", "id", "3", "type", "1").getIntValue("code"));
        assertEquals(-2, post("Business/offer", "id", "3", "type", "1", "content", "again", "tel", "139").getIntValue("code"));
        assertEquals(0, post("Business/offering", "id", "3", "type", "2").getIntValue("code"));
    }

    @Test
    public void aSavedEditIsReadBackAndOnlyByItsOwner() throws Exception {
        login("13800000002");
        assertEquals(0, post("Business/sale", "id", "1", "title", "新标题", "content", "c", "desc", "d", "area", "130102",
                "address", "a", "name", "n", "tel", "t").getIntValue("code"));
        // On read-back the server fills province and city from the saved area: 130102 gives
        // province 130000 and city 130100.
        JSONObject data = post("Business/editSupply", "id", "1").getJSONObject("data");
        assertEquals("新标题", data.getString("title"));
        assertEquals("130000", data.getString("province"));
        assertEquals("130100", data.getString("city"));
        assertEquals("130102", data.getString("area"));
        // Supply 2 is not user 2's, so saving it is refused with -2 even with only a title.
        assertEquals(-2, post("Business/sale", "id", "2", "title", "x").getIntValue("code"));
        // An empty id creates a new buy post, and the reply carries its new id.
        String newId = post("Business/buy", "id", "", "title", "新求购", "content", "c", "area", "110000").getString("id");
        // The new post comes first on page 1 of the buy list.
        assertEquals("新求购", post("Co/listBuyInfo", "page", "1").getJSONArray("data").getJSONObject(0).getString("title"));
        // The province-level area 110000 leaves city empty.
        assertEquals("", post("Business/editBuy", "id", newId).getJSONObject("data").getString("city"));
    }

    @Test
    public void remindersAndBondsFollowTheRules() throws Exception {
        // Before any login, the shoot status reports login_status 0.
        assertEquals(0, post("Product/getShootStatus", "id", "101").getJSONObject("data").getIntValue("login_status"));
        login("13800000002");
        assertEquals(0, post("Product/remind", "id", "101", "type", "1").getIntValue("code"));
        // A second reminder on the same lot gives -3, and deleting a reminder that is already gone
        // gives -2.
        assertEquals(-3, post("Product/remind", "id", "101", "type", "1").getIntValue("code"));
        assertEquals(0, post("Product/viewSoon", "id", "101").getIntValue("remind"));
        assertEquals(0, post("Product/delRemind", "id", "101").getIntValue("code"));
        assertEquals(-2, post("Product/delRemind", "id", "101").getIntValue("code"));
        // User 2 is refused the bond on lot 101 with -2.
        assertEquals(-2, post("Product/payBond", "id", "101", "bond", "500").getIntValue("code"));
        login("13800000001");
        // For user 1 the status is -1 until a bond is paid, and 1 afterwards.
        assertEquals(-1, post("Product/getShootStatus", "id", "101").getJSONObject("data").getIntValue("login_status"));
        String oid = post("Product/payBond", "id", "101", "bond", "500").getString("oid");
        // A bond of 500 leaves 4500 in user 1's wallet at once, while the order still reads unpaid
        // until markPaid.
        assertEquals(4500.0, server.user("1").getDoubleValue("wallet"), 0.001);
        assertEquals(1, post("Product/getShootStatus", "id", "101").getJSONObject("data").getIntValue("login_status"));
        // A second bond on the same lot is refused with -5.
        assertEquals(-5, post("Product/payBond", "id", "101", "bond", "500").getIntValue("code"));
        assertEquals("0", post("BigB/payResult", "oid", oid).getJSONObject("data").getString("pay_state"));
        // pay_state turns from 0 to 1 only when the test marks the order paid on the server.
        server.markPaid(oid);
        assertEquals("1", post("BigB/payResult", "oid", oid).getJSONObject("data").getString("pay_state"));
    }

    @Test
    public void aBidMustBeBondedSignedAndWithinTheRules() throws Exception {
        login("13800000001");
        String key = StubServer.md5("10102");
        // Each call changes one thing: with no bond the bid gets -3, with a bond but the key x it
        // gets -4, a price of 3000 gets -5, and 3700 with the right key is accepted.
        assertEquals(-3, post("Product/offer", "id", "102", "price", "3700", "num", "10", "key", key).getIntValue("code"));
        post("Product/payBond", "id", "102", "bond", "500");
        assertEquals(-4, post("Product/offer", "id", "102", "price", "3700", "num", "10", "key", "x").getIntValue("code"));
        assertEquals(-5, post("Product/offer", "id", "102", "price", "3000", "num", "10", "key", key).getIntValue("code"));
        assertEquals(0, post("Product/offer", "id", "102", "price", "3700", "num", "10", "key", key).getIntValue("code"));
        JSONObject record = post("Product/auctionRecord", "id", "102", "type", "2");
        // offer_num reads 3 after this single bid, so the count includes records already in the
        // seed; the top record is this bid, with its price stored as 3700.0.
        assertEquals("3", record.getString("offer_num"));
        assertEquals("3700.0", record.getJSONArray("data").getJSONObject(0).getString("price"));
    }

    @Test
    public void aDeliveryMovesTheSellersOrderOn() throws Exception {
        login("13800000001");
        // Only user 2 can deliver order 501. User 1 gets -2, and a second delivery by user 2 also
        // gets -2 once the order has moved on.
        assertEquals(-2, post("BigB/deliverGoods", "id", "501").getIntValue("code"));
        login("13800000002");
        assertEquals(0, post("BigB/deliverGoods", "id", "501").getIntValue("code"));
        assertEquals(-2, post("BigB/deliverGoods", "id", "501").getIntValue("code"));
    }

    @Test
    public void meetingsLogisticsAndPagesComeFromTheSeed() throws Exception {
        // Meeting 1's products fill two pages; meeting 4 has none, and its data comes back as an
        // empty JSON array.
        JSONObject list = post("Auction/productList", "id", "1", "page", "2");
        assertEquals(2, list.getIntValue("total_page"));
        assertEquals("[]", post("Auction/productList", "id", "4", "page", "1").getString("data"));
        // Waybill SF1001 of type 1 has three tracking entries.
        JSONObject waybill = post("Logistics/anwl", "num", "SF1001", "type", "1");
        assertEquals(3, waybill.getJSONArray("info").size());
        // data is an object here, and size() counts its six keys.
        assertEquals(6, post("Order/recommend", "idd", "101", "id", "1").getJSONObject("data").size());
        // The supply detail page is a plain GET with the id in the path and no form, and it must
        // contain the same title that editSupply returns for supply 2.
        try (Response r = client.newCall(new Request.Builder().url(base + "Co/supplyDetail/id/2").build()).execute()) {
            assertTrue(r.body().string().contains(post("Business/editSupply", "id", "2").getJSONObject("data").getString("title")));
        }
    }
}
