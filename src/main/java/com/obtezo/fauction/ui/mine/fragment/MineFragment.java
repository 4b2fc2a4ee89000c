/*
 * Serves as both the login form and the user's menu. showState decides which layout is visible
 * from the stored token: an empty token shows the phone-and-code form, anything else shows the
 * phone number and the list entries. A successful login stores the user id, phone and token
 * through ConfigUserManager, then calls showState again to switch layouts. The menu clicks start
 * the list and wallet screens, passing status extras where those screens read them.
 */
package com.obtezo.fauction.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.evtemex.common.util.Logger;
import com.evtemex.common.util.ToastUtil;
import com.evtemex.common.view.SendVerifyCodeButton;
import com.obtezo.fauction.R;
import com.obtezo.fauction.config.ConfigUserManager;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.mine.activity.GongYingXunJiaActivity;
import com.obtezo.fauction.ui.mine.activity.MineBaoJiaActivity;
import com.obtezo.fauction.ui.mine.activity.MineQiuGouActivity;
import com.obtezo.fauction.ui.mine.activity.MineWalletActivity;
import com.obtezo.fauction.utils.SignedPost;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * "我的"页签：未登录时是手机号验证码登录，登录后显示手机号和我的各个列表
 */
public class MineFragment extends Fragment {
    private static final String TAG = "MineFragment";
    @Bind(R.id.login_layout)
    LinearLayout loginLayout;
    @Bind(R.id.ed_phone)
    EditText edPhone;
    @Bind(R.id.ed_code)
    EditText edCode;
    @Bind(R.id.send_code)
    SendVerifyCodeButton sendCode;
    @Bind(R.id.mine_layout)
    LinearLayout mineLayout;
    @Bind(R.id.mine_phone)
    TextView minePhone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        // The button asks this listener before sending a code. It returns false when the trimmed
        // phone is not exactly 11 characters, and true after starting the code request.
        sendCode.setOnVerifySendingListener(new SendVerifyCodeButton.OnButtonClickListener() {
            @Override
            public boolean onSended(View v) {
                String phone = edPhone.getText().toString().trim();
                if (phone.length() != 11) {
                    ToastUtil.showLongToast(getActivity(), "请输入正确的手机号");
                    return false;
                }
                sendCodePost(phone);
                return true;
            }
        });
        // Must run after bind, because it sets the visibility of the bound layouts.
        showState();
        return view;
    }

    private void showState() {
        String phone = ConfigUserManager.getPhone(getActivity());
        // Logged in means a non-empty stored token. The phone text is set either way but is only
        // visible when logged in.
        boolean logged = !ConfigUserManager.getToken(getActivity()).equals("");
        loginLayout.setVisibility(logged ? View.GONE : View.VISIBLE);
        mineLayout.setVisibility(logged ? View.VISIBLE : View.GONE);
        minePhone.setText(phone);
    }

    private void sendCodePost(String phone) {
        SignedPost.to(getActivity(), ServerApiConstant.MEMBER_SENDCODE)
                .addParams("phone", phone)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG, response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        // Only failures are reported, using the server's msg; success shows
                        // nothing.
                        if (jsonObject.getIntValue("code") != 0) {
                            ToastUtil.showLongToast(getActivity(), jsonObject.getString("msg"));
                        }
                    }
                });
    }

    @OnClick(R.id.login)
    void onLoginClick() {
        // Final so the callback can store the same phone the code was checked against.
        final String phone = edPhone.getText().toString().trim();
        String code = edCode.getText().toString().trim();
        // Only empty fields are rejected; the 11-character rule applies only to sending a code.
        if (phone.equals("") || code.equals("")) {
            ToastUtil.showLongToast(getActivity(), "请填写手机号和验证码");
            return;
        }
        SignedPost.to(getActivity(), ServerApiConstant.MEMBER_LOGIN)
                .addParams("phone", phone)
                .addParams("code", code)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG, response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        if (jsonObject.getIntValue("code") == 0) {
                            // The token, user id and phone are stored before showState runs, so
                            // showState reads the new login.
                            ConfigUserManager.login(getActivity(), jsonObject.getString("user_id"), phone, jsonObject.getString("token"));
                            ToastUtil.showLongToast(getActivity(), "登录成功");
                            showState();
                        } else {
                            ToastUtil.showLongToast(getActivity(), jsonObject.getString("msg"));
                        }
                    }
                });
    }

    @OnClick(R.id.mine_qiugou)
    void onMineQiuGouClick() {
        // Status "0" asks MineQiuGouActivity for all buy requests.
        startActivity(new Intent(getActivity(), MineQiuGouActivity.class).putExtra("qiugou", "0"));
    }

    @OnClick(R.id.mine_baojia)
    void onMineBaoJiaClick() {
        startActivity(new Intent(getActivity(), MineBaoJiaActivity.class).putExtra("baojia", "0"));
    }

    @OnClick(R.id.mine_gongying)
    void onMineGongYingClick() {
        startActivity(new Intent(getActivity(), GongYingXunJiaActivity.class));
    }

    @OnClick(R.id.mine_wallet)
    void onMineWalletClick() {
        startActivity(new Intent(getActivity(), MineWalletActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views when the view hierarchy goes away.
        ButterKnife.unbind(this);
    }
}
