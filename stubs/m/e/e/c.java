// Stand-in for RxHttp's ParameterizedTypeImpl (shrunk name m.e.e.c): a(raw, args) = get(raw, args),
// the type raw<args>.
package m.e.e;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

public final class c {
    public static Type a(Class<?> rawType, Type... actualTypeArguments) {
        return $Gson$Types.newParameterizedTypeWithOwner(null, rawType, actualTypeArguments);
    }
}
