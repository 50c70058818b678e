/*
 * Builds OkBase request descriptors from a request type, URL and parameter map, adding shared
 * fields to the map first. The Map overload adds site, user, token and device identifiers. The
 * file overload adds only the site id and attaches a map of file lists.
 */
package com.seltano.fsxr.httpModule.util;

import com.seltano.fsxr.application.NewApplication;
import com.seltano.fsxr.httpModule.domain.OkBase;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.MobileInfoUtil;
import com.seltano.fsxr.util.SpUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OkBaseUtil {


    public static OkBase getOkBase(String requestType, String requestUrl,Map<String,Object> params){
        // The caller's map is modified in place, so these keys overwrite any same-named entries
        // and stay in the map afterwards. An unmodifiable map makes put throw.
        params.put("siteId",Constant.siteId);
        params.put("userId", SpUtil.getString("user_id"));
        params.put("userToken",SpUtil.getString("userToken"));
        // The device identifier is computed from the application-wide context held in
        // NewApplication.context, not from a context passed by the caller.
        params.put("uniquePsuedoID", MobileInfoUtil.getOnlyID(NewApplication.context));
        params.put("uniqueType", MobileInfoUtil.getUniqueType());
        return new OkBase.Builder()
                .setRequestType(requestType)
                .setRequestUrl(requestUrl)
                .setParams(params)
                .build();
    }

    public static OkBase getOkBase(String requestType, String requestUrl,HashMap<String,Object> params,HashMap<String, List<File>> files){
        // This overload adds only siteId. It adds no user, token or device fields.
        params.put("siteId",Constant.siteId);
        // files maps each field name to a list of files and is handed to the builder as given.
        return new OkBase.Builder()
                .setRequestType(requestType)
                .setRequestUrl(requestUrl)
                .setParams(params)
                .setFiles(files)
                .build();
    }
}
