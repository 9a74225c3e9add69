package com.tortenex.collegeinfo.http.bean.paramsAndRespnse;

/**
 * Body of Pay/Simple. Channel 1 is Alipay, 2 is WeChat.
 */
public class PaySimpleParamView {
    public float Amount;
    public int Channel;
    public int Item;
}
