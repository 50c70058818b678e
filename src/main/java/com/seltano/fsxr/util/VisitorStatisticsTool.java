/*
 * Sends one visit-log POST per call, always with type and device "Android"; the response message
 * is only logged.
 */
package com.seltano.fsxr.util;

import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.request.FinalOkGo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;

import java.util.HashMap;

/**
 * describe:此类用于APP访问量统计
 */

public class VisitorStatisticsTool {
   /**
    * The type decides which ids are sent: "42" sends neither infoId nor varietyType, "73" sends
    * infoId only, and any other type sends both.
    */
   public static void setVisitor(FinalOkGo okGo, String type, String varietyType, String infoId){
       HashMap<String, Object> params = new HashMap<>();
       params.put("type", type);
       if (!"42".equals(type)){
           params.put("infoId", infoId);
           if (!"73".equals(type)){
               params.put("varietyType", varietyType);
           }
       }
       params.put("device", "Android");
       okGo.request(OkBaseUtil.getOkBase("post", Constant.URL.Api.visitLogSave, params), new Callback<BaseBean>() {
           @Override
           public void onSuccess(BaseBean response) {
               FLog.e( "APP访问量统计******************" + response.getMsg());
           }
       }, false);
  }
}
