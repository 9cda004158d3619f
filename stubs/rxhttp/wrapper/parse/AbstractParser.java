// Stand-in for RxHttp's AbstractParser (not served): turns a response into a T of type mType.
package rxhttp.wrapper.parse;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class AbstractParser<T> {
    protected Type mType;

    /** The type is the subclass's type argument, as in `object : Parser<Foo>() {}`. */
    protected AbstractParser() {
        mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    protected AbstractParser(Type type) {
        mType = type;
    }

    public abstract T onParse(Response response) throws IOException;

    /** The body as type: the text itself for String, else read as JSON. */
    protected Object convert(Response response, Type type) throws IOException {
        String body = response.body().string();
        return type == String.class ? body : new Gson().fromJson(body, type);
    }
}
