package com.lm.sqi.popup.share;

/**
 * Reply data of NewsModel.shareImg, NewsModel.shareProduct.
 */
public class SharePopBean {

    private String img_url;

    public String getImg_url() {
        return img_url;
    }
}
