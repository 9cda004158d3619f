// Stand-in for XUpdate's IUpdateParser (shrunk name g.g.a.f.d): turns the update check's answer
// into an UpdateEntity, at once or, for an asynchronous parser, through the callback.
package g.g.a.f;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface d {
    UpdateEntity parseJson(String json) throws Exception;

    boolean isAsyncParser();

    void parseJson(String json, g.g.a.d.a callback) throws Exception;
}
