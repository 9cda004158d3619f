// Stand-in for XUpdate's OnUpdateFailureListener (shrunk name g.g.a.d.c): a(error) = onFailure.
package g.g.a.d;

import com.xuexiang.xupdate.entity.UpdateError;

public interface c {
    void a(UpdateError error);
}
