// Stand-in for the Orma ORM (not served): the schemas registered by model class, as each
// *_Schema class adds itself when it loads.
package com.github.gfx.android.orma.internal;

import com.github.gfx.android.orma.Schema;

import java.util.HashMap;
import java.util.Map;

public class Schemas {
    public static final Map<Class<?>, Schema<?>> map = new HashMap<>();
}
