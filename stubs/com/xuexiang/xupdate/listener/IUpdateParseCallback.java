// Stand-in for XUpdate's IUpdateParseCallback (not served): an asynchronous parser hands its result
// here.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
