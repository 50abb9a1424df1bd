// Stand-in for Orma's annotation (the ORM is not served): a marker read by no processor here;
// each record's *_Schema class is checked in.
package com.github.gfx.android.orma.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Setter {
    String value();
}
