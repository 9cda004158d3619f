// Stand-in for XUpdate's IUpdateParseCallback (shrunk name g.g.a.d.a): an asynchronous parser hands
// its result here.
package g.g.a.d;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface a {
    void onParseResult(UpdateEntity updateEntity);
}
