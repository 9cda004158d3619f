// Stand-in for RxHttp's AbstractParser (shrunk name m.e.i.a): turns a response into a T of type mType.
package m.e.i;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import j.h0;

public abstract class a<T> {
    protected Type mType;

    /** The type is the subclass's type argument, as in `object : Parser<Foo>() {}`. */
    protected a() {
        mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    protected a(Type type) {
        mType = type;
    }

    public abstract T onParse(h0 response) throws IOException;

    /** The body as type: the text itself for String, else read as JSON. */
    protected Object convert(h0 response, Type type) throws IOException {
        String body = response.string();
        return type == String.class ? body : new Gson().fromJson(body, type);
    }
}
