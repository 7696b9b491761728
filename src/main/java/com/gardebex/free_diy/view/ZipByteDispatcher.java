/*
 * Collects unrelated static helpers: a zip output-path check, little-endian conversions between
 * numbers and byte arrays, character and radix checks, a segment lookup for okio's
 * SegmentedByteString, lifecycle observer registration, and a string resource lookup. Instances
 * also implement four callback interfaces. The kind set at construction chooses what get returns
 * and which method invoke calls, while parse and intercept behave the same for every kind. The
 * byte helpers need arrays long enough for the indexes they touch.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.flyjingfish.android_aop_core.annotations.CustomIntercept;
import com.flyjingfish.android_aop_core.utils.Utils$addObserver$1;
import com.google.android.gms.internal.measurement.unserved.zzoj;
import com.google.android.gms.internal.measurement.unserved.zzos;
import com.google.android.gms.internal.measurement.unserved.zzqx;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.fragment.CreateFragment;
import com.melritor.ui.kt_activity.BaseColorShareActivity;
import com.melritor.ui.activity.NewColorActivity;

import java.io.DataInput;
import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

import okio.SegmentedByteString;

public final class ZipByteDispatcher implements ValueParser, ValueSupplier, ProxyHandler, AnnotationInterceptor {
    public static final RehashMode NULL_MARKER = new RehashMode("NULL", 1);
    public static final RehashMode UNINITIALIZED_MARKER = new RehashMode("UNINITIALIZED", 1);
    public static final RehashMode DONE_MARKER = new RehashMode("DONE", 1);
    /**
     * Kind 1 has no case of its own, so it takes the default branch in both get and invoke.
     */
    public static final ZipByteDispatcher TYPE_ONE = new ZipByteDispatcher(1);
    public static final ZipByteDispatcher TYPE_FOUR = new ZipByteDispatcher(4);
    public static final ZipByteDispatcher TYPE_FIVE = new ZipByteDispatcher(5);
    public static final ZipByteDispatcher TYPE_SIX = new ZipByteDispatcher(6);
    public final int kind;
    
    /**
     * Throws if the entry name, joined to the output directory, resolves to a path outside that
     * directory, and otherwise creates the entry's parent directories. An empty output path
     * throws. An empty entry name returns without any check.
     */
    public static void checkOutputDirectory(ZipFileHeader fileHeader, String filePath) throws ZipException {
        if (!ZipStrings.isNotEmpty(filePath)) {
            throw new ZipException("Cannot check output directory structure...one of the parameters was null");
        }
        String s = fileHeader.fileName;
        if (!ZipStrings.isNotEmpty(s)) {
            return;
        }
        String joinStrings = FilePairFunction.joinStrings(filePath, s);
        try {
            File file = new File(joinStrings);
            String outputDirectory = new File(filePath).getCanonicalPath();
            String outputFile = file.getCanonicalPath();
            // Comparing canonical paths resolves ".." segments, and the added separator stops
            // "/out2" from passing as inside "/out". For example, output "/out" with name
            // "../etc/x" resolves to "/etc/x", which matches neither test, so the method throws.
            String outputPrefix = outputDirectory.endsWith(File.separator) ? outputDirectory : outputDirectory + File.separator;
            if (!outputFile.equals(outputDirectory) && !outputFile.startsWith(outputPrefix)) {
                throw new ZipException("illegal file name that breaks out of the target directory: " + s);
            }
            File file1 = new File(file.getParent());
            if (!file1.exists()) {
                file1.mkdirs();
            }
            return;
        } catch (ZipException e) {
            throw e;
        } catch (Exception e) {
            throw new ZipException(e);
        }
    }
    
    /**
     * Accepts radix 2 through 36 inclusive. Any other value throws IllegalArgumentException.
     */
    public static void checkRadix(int radix) {
        if (new kotlin.ranges.IntRange(2, 36).contains(radix)) {
            return;
        }
        throw new IllegalArgumentException(ExecutorProvider.buildLevelMessage(radix, "radix ", " was not in valid range ") + new SourceData(2, 36, 1));
    }
    
    /**
     * Uses Character.digit with radix 10, so a non-ASCII decimal digit also succeeds, while 'a'
     * throws.
     */
    public static int digitToInt(char ch) {
        final int digit = Character.digit((int) ch, 10);
        if (digit < 0) {
            throw new IllegalArgumentException("Char " + ch + " is not a decimal digit");
        }
        return digit;
    }
    
    /**
     * When b is false, only identical chars match. When b is true, both chars are upper-cased and
     * compared, and then lower-cased from those upper forms and compared again.
     */
    public static final boolean charEquals(final char char1, final char char2, final boolean b) {
        boolean b2 = false;
        if (char1 == char2) {
            b2 = true;
        } else if (b) {
            final char upperCase = Character.toUpperCase(char1);
            final char upperCase2 = Character.toUpperCase(char2);
            b2 = (upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2));
        }
        return b2;
    }
    
    /**
     * An anonymous class has an empty simple name, so its enclosing class is named instead,
     * recursing as needed.
     */
    public static String getClassName(final Class clazz) {
        if (clazz == null) {
            return "<UnKnow Class>";
        }
        if (clazz.isAnonymousClass()) {
            return getClassName(clazz.getEnclosingClass());
        }
        return clazz.getSimpleName();
    }
    
    /**
     * Registers the observer on the call's target if the target is a LifecycleOwner, otherwise on
     * the first argument if that is one. With null args, empty args or a non-owner first argument,
     * nothing is registered.
     */
    public static void observeLifecycle(final ProceedingCall proceedingCall, final Runnable runnable) {
        final Object target = proceedingCall.target;
        if (target instanceof LifecycleOwner) {
            ((LifecycleOwner)target).getLifecycle().addObserver(new Utils$addObserver$1(runnable));
        }
        else {
            final Object[] args = proceedingCall.args;
            if (args == null) {
                return;
            }
            if (args.length != 0) {
                final Object o = args[0];
                if (!(o instanceof LifecycleOwner)) {
                    return;
                }
                ((LifecycleOwner)o).getLifecycle().addObserver(new Utils$addObserver$1(runnable));
            }
        }
    }
    
    /**
     * Either Java definition counts. The no-break space, accepted only by isSpaceChar, therefore
     * returns true.
     */
    public static boolean isWhitespace(final char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
    
    /**
     * Writes n little-endian into bytes 0 to 3 and zeroes bytes 4 to 15. For n = 1 the result is
     * 01 followed by fifteen 00 bytes. The array must hold at least 16 bytes.
     */
    public static void prepareIvBytes(final int n, final byte[] b) {
        b[0] = (byte)n;
        b[1] = (byte)(n >> 8);
        b[2] = (byte)(n >> 16);
        b[3] = (byte)(n >> 24);
        b[4] = 0;
        b[5] = 0;
        b[6] = 0;
        b[7] = 0;
        b[8] = 0;
        b[9] = 0;
        b[10] = 0;
        b[11] = 0;
        b[12] = 0;
        b[13] = 0;
        b[14] = 0;
        b[15] = 0;
    }
    
    /**
     * Decodes bytes 0 to 3 little-endian, with the upper pair built as 16 bits and then shifted.
     * Bytes 01 02 00 00 give 513, and a top byte of 0xFF gives a negative int.
     */
    public static int readIntLittleEndian(final byte[] array) {
        return (array[0] & 0xFF) | (array[1] & 0xFF) << 8 | ((array[2] & 0xFF) | (array[3] & 0xFF) << 8) << 16;
    }
    
    /**
     * Reuses b as a scratch buffer. Running out of input, or any other IOException, becomes a
     * ZipException.
     */
    public static int readIntFully(final DataInput dataInput, final byte[] b) throws ZipException {
        try {
            dataInput.readFully(b, 0, 4);
            return (b[0] & 0xFF) | (b[1] & 0xFF) << 8 | ((b[2] & 0xFF) | (b[3] & 0xFF) << 8) << 16;
        }
        catch (IOException cause) {
            throw new ZipException(cause);
        }
    }
    
    /**
     * Index 7 is the most significant byte. The cast to long comes before the first shift so the
     * high bytes are not lost to int arithmetic.
     */
    public static long readLongLittleEndian(final byte[] array) {
        return (((((((long)(array[7] & 0xFF) << 8 | array[6] & 0xFF) << 8 | array[5] & 0xFF) << 8 | array[4] & 0xFF) << 8
                | array[3] & 0xFF) << 8 | array[2] & 0xFF) << 8 | array[1] & 0xFF) << 8 | array[0] & 0xFF;
    }
    
    /**
     * Returns the bytes at n and n+1 as an unsigned value from 0 to 65535.
     */
    public static int readShortLittleEndian(final int n, final byte[] array) {
        return (array[n] & 0xFF) | (array[n + 1] & 0xFF) << 8;
    }
    
    /**
     * Binary-searches the directory array over as many entries as there are segments and returns
     * the first index whose entry is at least p+1. With entries 3, 7 and 10, position 2 gives 0,
     * position 4 gives 1, and position 6 gives 1 by exact match on 7.
     */
    public static final int segment(final SegmentedByteString segmentedByteString, int p) {
        Intrinsics.f(segmentedByteString, "<this>");
        ++p;
        final byte[][] segments = segmentedByteString.e_3;
        final int length = segments.length;
        final int[] directory = segmentedByteString.f;
        Intrinsics.f(directory, "<this>");
        int i = 0;
        int j = length - 1;
        while (i <= j) {
            final int n = i + j >>> 1;
            final int n2 = directory[n];
            if (n2 < p) {
                i = n + 1;
            }
            else {
                if (n2 <= p) {
                    return n;
                }
                j = n - 1;
            }
        }
        // -i-1 is always negative, so the branch turns it back into i, the insertion point.
        p = -i - 1;
        if (p < 0) {
            p = ~p;
        }
        return p;
    }
    
    /**
     * Writes n low byte first; for example, 513 becomes 01 02 00 00. readIntLittleEndian reverses
     * this.
     */
    public static final void writeIntLittleEndian(final int n, final byte[] array) {
        array[3] = (byte)(n >>> 24);
        array[2] = (byte)(n >>> 16);
        array[1] = (byte)(n >>> 8);
        array[0] = (byte)(n & 0xFF);
    }
    
    public static void writeLongLittleEndian(final byte[] array, final long n) {
        array[7] = (byte)(n >>> 56);
        array[6] = (byte)(n >>> 48);
        array[5] = (byte)(n >>> 40);
        array[4] = (byte)(n >>> 32);
        array[3] = (byte)(n >>> 24);
        array[2] = (byte)(n >>> 16);
        array[1] = (byte)(n >>> 8);
        array[0] = (byte)(n & 0xFFL);
    }
    
    /**
     * Writes the low byte first. Reading it back with readShortLittleEndian at offset 0 returns an
     * unsigned value, so -1 comes back as 65535.
     */
    public static final void writeShortLittleEndian(final byte[] array, final short n) {
        array[1] = (byte)(n >>> 8);
        array[0] = (byte)(n & 0xFF);
    }
    
    /**
     * Returns the array2 entry at the index of the first array entry equal to s, where null
     * matches null. Only indexes present in both arrays are checked. For example, s "b" with array
     * {a, b} and array2 {x} stops after index 0 and returns null.
     */
    public static String mapValue(final String s, final String[] array, final String[] array2) {
        for (int min = Math.min(array.length, array2.length), i = 0; i < min; ++i) {
            final String obj = array[i];
            if ((s == null && obj == null) || (s != null && s.equals(obj))) {
                return array2[i];
            }
        }
        return null;
    }

    public static String getGoogleAppId(final Context context, final String packageName) {
        Intrinsics.checkNotNull(context);
        final Resources resources = context.getResources();
        // A null or empty packageName falls back to ResourcePackageHelper.getPackageName.
        final int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(packageName) ? ResourcePackageHelper.getPackageName(context) : packageName);
        String appId = null;
        // getIdentifier returns 0 when there is no such string resource, and the method then
        // returns null.
        if (identifier != 0) {
            try {
                appId = resources.getString(identifier);
            } catch (Resources.NotFoundException e) {
                // a missing resource leaves the id null
            }
        }
        return appId;
    }
    
    public ZipByteDispatcher(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public Object parse(final JsonReader jsonReader, final float n) throws IOException {
        return PointFParserHelper.parse(jsonReader, n);
    }
    
    @Override
    public Object intercept(final ProceedingCall proceedingCall, final Annotation annotation) {
        try {
            // The annotation must be a CustomIntercept or the cast throws. The call then proceeds,
            // and its result is returned unchanged.
            Intrinsics.f((CustomIntercept)annotation, "anno");
            return proceedingCall.proceed();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public Object get() {
        // Kinds 4 and 5 each have their own supplier. Every other kind, including 1 and 6, uses
        // the default branch.
        switch (this.kind) {
            default: {
                return zzqx.zzc();
            }
            case 4: {
                final List list = MeasurementFlags.flags;
                return zzoj.zzp();
            }
            case 5: {
                final List list = MeasurementFlags.flags;
                return zzos.zzd();
            }
        }
    }
    
    @Override
    public Object invoke(final Object o, final Object[] array) {
        // Each case casts o to a different receiver type, so the kind must match the object passed
        // in. Every branch returns null.
        switch (this.kind) {
            default: {
                ((TownActivity)o).showPicRewardDialog(ArgumentUnboxer.toInt(array[0]));
                break;
            }
            case 14: {
                ((NewColorActivity)o).onBombClick(null); // the plain form reads its own binding and returns nothing
                final int zero = ArgumentUnboxer.ZERO;
                return null;
            }
            case 13: {
                // LockFunctionManager.internalOnShowDialog's listener object, reached through its AdPageCallback type
                ((AdPageCallback)o).onUserEarnedReward();
                break;
            }
            case 11: {
                ((CreateFragment)o).onAiDesignClick$$5be0146a0b994f55d5730699285f3a78$$AndroidAOP(ArgumentUnboxer.toInt(array[0]));
                break;
            }
            case 9: {
                ((BaseLoginActivity)o).appleLogin((View)array[0]);
                break;
            }
            case 8: {
                ((BaseColorShareActivity)o).doMoreVideoClick();
                break;
            }
        }
        return null;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
