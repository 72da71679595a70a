// Stand-in for Forge's OnlyIn: a marker; the stand-in host is a client and keeps every member.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {

    Dist value();
}
