package com.tortenex.collegeinfo.mvp.utils;

import java.util.Map;

/**
 * The result map of an Alipay payment. resultStatus "9000" means paid.
 */
public class AlipayResult {
    private String resultStatus;

    public AlipayResult(Map<String, String> result) {
        if (result != null) {
            resultStatus = result.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
