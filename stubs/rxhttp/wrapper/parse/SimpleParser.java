// Stand-in for RxHttp's SimpleParser (not served): the body as a T (for String, the text).
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

public class SimpleParser<T> extends AbstractParser<T> {
    public SimpleParser(Type type) {
        super(type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T onParse(Response response) throws IOException {
        return (T) convert(response, mType);
    }
}
