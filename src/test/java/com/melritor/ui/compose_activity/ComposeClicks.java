package com.melritor.ui.compose_activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** A tap on the Compose element that shows a text, through its semantics (the host has no Compose test rule). */
public final class ComposeClicks {
    private ComposeClicks() {
    }

    /** Clicks the innermost clickable element under the view whose texts include the text; false if none shows it. */
    public static boolean click(View view, String text) {
        if (view instanceof RootForTest) {
            return click(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (click(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static boolean click(SemanticsNode node, String text) {
        for (SemanticsNode child : node.getChildren()) {
            if (click(child, text)) return true;
        }
        AccessibilityAction<Function0<Boolean>> onClick = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        if (onClick == null || !shows(node, text)) return false;
        onClick.getAction().invoke();
        return true;
    }

    /** Clicks the clickable element just before the one that shows the text (an icon beside its label: a heart beside its count). */
    public static boolean clickBefore(View view, String text) {
        for (SemanticsNode parent : nodes(view)) {
            List<SemanticsNode> row = parent.getChildren();
            for (int i = 1; i < row.size(); i++) {
                AccessibilityAction<Function0<Boolean>> onClick = row.get(i - 1).getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                if (onClick != null && texts(row.get(i)).contains(text)) {
                    onClick.getAction().invoke();
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean shows(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString t : texts) {
                if (t.getText().equals(text)) return true;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (shows(child, text)) return true;
        }
        return false;
    }

    /** Every semantics node of the Compose views under the view, parents before children. */
    public static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> all = new ArrayList<>();
        if (view instanceof RootForTest) {
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), all);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.addAll(nodes(((ViewGroup) view).getChildAt(i)));
        }
        return all;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> all) {
        all.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, all);
    }

    /** The texts the node and its children show. */
    public static List<String> texts(SemanticsNode node) {
        List<String> all = new ArrayList<>();
        for (SemanticsNode n : nodes(node)) {
            List<AnnotatedString> texts = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (texts != null) for (AnnotatedString t : texts) all.add(t.getText());
        }
        return all;
    }

    private static List<SemanticsNode> nodes(SemanticsNode node) {
        List<SemanticsNode> all = new ArrayList<>();
        collect(node, all);
        return all;
    }

    /** Whether a Compose element under the view shows the text. */
    public static boolean shows(View view, String text) {
        for (SemanticsNode n : nodes(view)) {
            List<AnnotatedString> texts = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (texts != null) for (AnnotatedString t : texts) if (t.getText().equals(text)) return true;
        }
        return false;
    }
}
