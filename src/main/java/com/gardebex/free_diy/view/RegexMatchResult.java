/*
 * Pairs a regex Matcher with its input string and reports the matched span as an IntRange built
 * from start and end.
 */
package com.gardebex.free_diy.view;

import java.util.regex.Matcher;

import kotlin.ranges.IntRange;

import kotlin.text.MatcherMatchResult$groups$1;

public final class RegexMatchResult implements DataProvider {
    public final String input;
    public final Matcher matcher;

    @Override // com.gardebex.free_diy.view.DataProvider
    public final IntRange getData() {
        Matcher matcher = this.matcher;
        // start and end throw IllegalStateException when the matcher has no current match.
        return CoercionAopHelper.createIntRange(matcher.start(), matcher.end());
    }

    public RegexMatchResult(Matcher matcher, String str) {
        Intrinsics.checkNotNullParameter(str, "input");
        this.matcher = matcher;
        this.input = str;
        new MatcherMatchResult$groups$1(this);
    }
}
