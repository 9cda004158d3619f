// Stand-in for RxHttp's SimpleParser (shrunk name m.e.i.c): the body as a T (for String, the text).
package m.e.i;

import java.io.IOException;
import java.lang.reflect.Type;

import j.h0;

public class c<T> extends a<T> {
    public c(Type type) {
        super(type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T onParse(h0 response) throws IOException {
        return (T) convert(response, mType);
    }
}
