package com.lm.sqi.component_base.util;

import java.util.List;

/**
 * Reply of UtilModel.upload and uploadImages: the addresses of the uploaded files.
 */
public class UploadEntity {

    private List<String> upload_list;

    public List<String> getUpload_list() {
        return upload_list;
    }
}
