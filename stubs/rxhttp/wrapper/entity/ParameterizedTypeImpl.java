// Stand-in for RxHttp's ParameterizedTypeImpl (not served): get(raw, args) is the type raw<args>.
package rxhttp.wrapper.entity;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

public final class ParameterizedTypeImpl {
    public static Type get(Class<?> rawType, Type... actualTypeArguments) {
        return $Gson$Types.newParameterizedTypeWithOwner(null, rawType, actualTypeArguments);
    }
}
