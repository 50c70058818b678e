/*
 * Runs FinalOkGo against the shared stub server in TestApp. One test sends a GET built by
 * OkBaseUtil and checks two things: the ColumnBean handed to onSuccess, and the query the server
 * recorded, including fields the request layer adds from stored preferences. The other test posts
 * to an HTML page and expects onFailed instead. Both tests pass the result out of the asynchronous
 * callback through a one-element array, then wait until it is filled.
 */
package com.seltano.fsxr.httpModule;

import com.seltano.fsxr.TestApp;
import com.seltano.fsxr.bean.BaseBean;
import com.seltano.fsxr.bean.ColumnBean;
import com.seltano.fsxr.httpModule.callback.Callback;
import com.seltano.fsxr.httpModule.request.FinalOkGo;
import com.seltano.fsxr.httpModule.response.ErrorInfo;
import com.seltano.fsxr.httpModule.util.OkBaseUtil;
import com.seltano.fsxr.util.Constant;
import com.seltano.fsxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class FinalOkGoTest {

    @Test
    public void aRequestCarriesTheCommonFieldsAndComesBackAsItsBean() {
        TestApp.server.port();
        // The id and token are stored under the keys user_id and userToken, and the assertions
        // below expect them back as the userId and userToken parameters, so the request layer must
        // read them from SpUtil.
        SpUtil.put("user_id", "7");
        SpUtil.put("userToken", "token-7");
        HashMap<String, Object> params = new HashMap<>();
        params.put("parentColumnId", "210");
        // A one-element array lets the anonymous callback store the bean, because a captured local
        // must be effectively final.
        final ColumnBean[] answer = new ColumnBean[1];
        new FinalOkGo(RuntimeEnvironment.getApplication()).request(
                OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, params), new Callback<ColumnBean>() {
                    @Override
                    public void onSuccess(ColumnBean bean) {
                        answer[0] = bean;
                    }
                }, false);
        // Without this wait the assertions would run before the asynchronous answer arrived and
        // fail on a null bean.
        TestApp.waitFor(() -> answer[0] != null);

        assertEquals(1, answer[0].getCode());
        assertFalse(answer[0].getList().isEmpty());
        // The checks below read the parameters as the stub server received them for columnList,
        // not as the client built them.
        StubServer.Req sent = TestApp.server.lastRequest("columnList");
        assertEquals("GET", sent.method);
        assertEquals("210", sent.params.get("parentColumnId"));
        assertEquals(String.valueOf(Constant.siteId), sent.params.get("siteId"));
        assertEquals("7", sent.params.get("userId"));
        assertEquals("token-7", sent.params.get("userToken"));
        // Only presence is fixed for the device fields: uniquePsuedoID must be non-empty and
        // uniqueType must exist, whatever their values.
        assertFalse(sent.params.get("uniquePsuedoID").isEmpty());
        assertNotNull(sent.params.get("uniqueType"));
    }

    @Test
    public void anAnswerThatIsNotJsonEndsInOnFailed() {
        final ErrorInfo[] failed = new ErrorInfo[1];
        new FinalOkGo(RuntimeEnvironment.getApplication()).request(
                OkBaseUtil.getOkBase("post", TestApp.server.url() + "draw/page.html", new HashMap<String, Object>()), new Callback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                    }

                    @Override
                    public void onFailed(ErrorInfo errorInfo) {
                        failed[0] = errorInfo;
                    }
                }, false);
        TestApp.waitFor(() -> failed[0] != null);
        // Code 200 shows that the HTTP exchange itself succeeded, so the failure comes from
        // reading a body that is not JSON.
        assertEquals(200, failed[0].code);
    }
}
