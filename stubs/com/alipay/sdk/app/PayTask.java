// Stand-in for the Alipay SDK's PayTask. Payment is not rebuilt: payV2 answers unpaid (resultStatus "6001", cancelled by
// the user). Only a test may set another status, through setResultStatusForTest. When it answers paid ("9000"), it does
// what Alipay's server does after a payment: it posts the paid order to the notify_url that the order string names.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String testResultStatus;

    public PayTask(Activity activity) {
    }

    public static void setResultStatusForTest(String resultStatus) {
        testResultStatus = resultStatus;
    }

    /**
     * showLoading is ignored and no payment screen appears, unlike the Alipay SDK, which opens its
     * own payment interface and blocks until the user finishes.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testResultStatus != null ? testResultStatus : "6001");
        result.put("result", "");
        result.put("memo", "");
        if ("9000".equals(testResultStatus)) notifyPaid(orderInfo);
        return result;
    }

    private static void notifyPaid(String orderInfo) {
        try {
            Map<String, String> order = new HashMap<>();
            for (String pair : orderInfo.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) order.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
            String form = "out_trade_no=" + order.get("out_trade_no") + "&total_amount=" + order.get("total_amount")
                    + "&trade_status=TRADE_SUCCESS";
            HttpURLConnection c = (HttpURLConnection) new URL(URLDecoder.decode(order.get("notify_url"), "UTF-8")).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes("UTF-8"));
            }
            c.getInputStream().close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
