// The material icons that the shrinker left as getters with no path code in the files (back arrow,
// people, repeat, place, add): their material-icons path data parsed by
// the real PathParser into real ImageVectors (24 dp, viewport 24, black fill as materialPath
// gives), built once each.
package icons;

import androidx.compose.ui.graphics.vector.PathParser;

import java.util.ArrayList;

import u0.f_2;

public final class Glyphs {
    private static f_2 back, people, repeat, place, add;

    private Glyphs() {
    }

    /** An icon of one path (material-icons path data), as materialIcon/materialPath build it. */
    public static f_2 build(String name, boolean autoMirror, String pathData) {
        u0.e_2 builder = new u0.e_2(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, autoMirror, 96);
        ArrayList<Object> nodes = (ArrayList) new PathParser().pathStringToNodes(pathData, new ArrayList<>());
        u0.e_2.a(builder, nodes, new p0.G_2(p0.o_2.b));
        return builder.b();
    }

    /** AutoMirrored.Filled.ArrowBack */
    public static synchronized f_2 back() {
        if (back == null) back = build("AutoMirrored.Filled.ArrowBack", true,
                "M20,11H7.83l5.59,-5.59L12,4l-8,8 8,8 1.41,-1.41L7.83,13H20v-2z");
        return back;
    }

    /** Outlined.People */
    public static synchronized f_2 people() {
        if (people == null) people = build("Outlined.People", false,
                "M16.5,13c-1.2,0 -3.07,0.34 -4.5,1 -1.43,-0.67 -3.3,-1 -4.5,-1C5.33,13 1,14.08 1,16.25V19h22v-2.75"
                + "c0,-2.17 -4.33,-3.25 -6.5,-3.25zM12.5,17.5h-10v-1.25c0,-0.54 2.56,-1.75 5,-1.75s5,1.21 5,1.75v1.25z"
                + "M21.5,17.5H14v-1.25c0,-0.46 -0.2,-0.86 -0.52,-1.22 0.88,-0.3 1.96,-0.53 3.02,-0.53 2.44,0 5,1.21 5,1.75"
                + "v1.25zM7.5,12c1.93,0 3.5,-1.57 3.5,-3.5S9.43,5 7.5,5 4,6.57 4,8.5 5.57,12 7.5,12zM7.5,6.5c1.1,0 2,0.9 2,2"
                + "s-0.9,2 -2,2 -2,-0.9 -2,-2 0.9,-2 2,-2zM16.5,12c1.93,0 3.5,-1.57 3.5,-3.5S18.43,5 16.5,5 13,6.57 13,8.5"
                + "s1.57,3.5 3.5,3.5zM16.5,6.5c1.1,0 2,0.9 2,2s-0.9,2 -2,2 -2,-0.9 -2,-2 0.9,-2 2,-2z");
        return people;
    }

    /** Outlined.Repeat */
    public static synchronized f_2 repeat() {
        if (repeat == null) repeat = build("Outlined.Repeat", false,
                "M7,7h10v3l4,-4 -4,-4v3H5v6h2V7zM17,17H7v-3l-4,4 4,4v-3h12v-6h-2v4z");
        return repeat;
    }

    /** Outlined.Place */
    public static synchronized f_2 place() {
        if (place == null) place = build("Outlined.Place", false,
                "M12,2C8.13,2 5,5.13 5,9c0,5.25 7,13 7,13s7,-7.75 7,-13c0,-3.87 -3.13,-7 -7,-7zM7,9c0,-2.76 2.24,-5 5,-5"
                + "s5,2.24 5,5c0,2.88 -2.88,7.19 -5,9.88C9.92,16.21 7,11.85 7,9zM12,11.5a2.5,2.5 0,1 0,0 -5a2.5,2.5 0,1 0,0 5z");
        return place;
    }

    /** Filled.Add */
    public static synchronized f_2 add() {
        if (add == null) add = build("Filled.Add", false, "M19,13h-6v6h-2v-6H5v-2h6V5h2v6h6v2z");
        return add;
    }
}
