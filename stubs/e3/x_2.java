// kotlin.text.MatcherMatchResult (internal in kotlin-stdlib) as TaskRunner kind 17 uses it: a match
// found by e, a java.util.regex.Matcher on which find() succeeded.
package e3;

import java.util.regex.Matcher;

public final class x_2 {
    public final Matcher e;
    public final CharSequence f;

    public x_2(Matcher matcher, CharSequence input) {
        this.e = matcher;
        this.f = input;
    }
}
