// Stand-in for the red-packet SDK's wallet screen: shows the account the red-packet service reports (UI built in code).
package com.velnetor.rylib.rp.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnetor.rylib.common.http.ModelHttpCallBack;
import com.velnetor.rylib.common.util.DeviceInfoUtil;
import com.velnetor.rylib.rp.http.RedPacketApi;
import com.velnetor.rylib.rp.http.model.UserInfoModel;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class WalletActivity extends BaseActivity {

    private TextView info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("我的钱包");
        title.setTextSize(20);
        info = new TextView(this);
        info.setPadding(0, pad, 0, 0);
        info.setText("加载中…");
        root.addView(title);
        root.addView(info);
        setContentView(root);

        UserInfo user = RongIM.getInstance().getCurrentUserInfo();
        RedPacketApi.getRedPacketInfo(DeviceInfoUtil.getCustUid(this), rongCloudToken,
                user == null ? null : user.getName(), null, new ModelHttpCallBack<UserInfoModel>(UserInfoModel.class) {
                    @Override
                    public void onSuccess(UserInfoModel model) {
                        info.setText("用户：" + model.nickName + "\n余额：" + model.balance + " 元"
                                + "\n支付密码：" + (model.hasPwd ? "已设置" : "未设置")
                                + "\n实名认证：" + (model.authentication ? "已认证" : "未认证")
                                + "\n银行卡：" + model.cardCount + " 张");
                    }

                    @Override
                    public void onFail(String message) {
                        info.setText(message);
                    }
                });
    }
}
