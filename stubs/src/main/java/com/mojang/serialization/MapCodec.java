// Stand-in for DataFixerUpper's MapCodec: decodes a value from the fields of a JSON object.
package com.mojang.serialization;

import java.util.function.Function;
import com.google.gson.JsonObject;

public interface MapCodec<A> {

    A decode(JsonObject input);

    default <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return input -> to.apply(decode(input));
    }
}
