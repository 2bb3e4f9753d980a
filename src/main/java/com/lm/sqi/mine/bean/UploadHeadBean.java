package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply of an image upload: the addresses of the uploaded images.
 */
public class UploadHeadBean {

    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
