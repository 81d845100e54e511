/*
 * Resolves a string key to a drawable resource id from the app's generated R class through one
 * switch over 44 String.hashCode values. Each case confirms the match by comparing the key with a
 * StringDecoder.decode result, which is computed on every call, and then returns the boxed
 * resource id. A hash hit whose text differs, and any hash that is not listed, both end at the
 * shared null return. The class has no fields besides INSTANCE.
 */
package evlenia;

import com.cytabex.browser.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Maps a key to its drawable resource id, or null when the key is unknown.
 */
public final class DrawableLookup {

    /**
     * Shared instance; the class keeps no per-instance state, so callers can use this one object
     * instead of constructing their own.
     */
    @NonNull
    public static final DrawableLookup INSTANCE = new DrawableLookup();

    /**
     * Returns null rather than throwing for an unknown key, so callers must check before unboxing;
     * a null key throws NullPointerException at the hashCode call below, since nothing guards it.
     */
    @Nullable
    public final Integer drawableIdFor(@NonNull String key) {
        // Switching on hashCode selects at most one candidate branch in a single jump instead of
        // comparing the key against every entry; all 44 labels differ, so under Java's rule
        // against duplicate case constants two keys sharing a hash would have to be tested inside
        // one case with chained equals checks.
        switch (key.hashCode()) {
            // Every case follows the same three steps: a matching hash only makes the key a
            // candidate, the equals check rejects a different string that happens to share that
            // hash, and only then is the drawable id returned.
            case -2096789453:
                // The expected key text is produced by StringDecoder.decode each time this branch
                // is reached, so a hit costs one decode plus one string comparison; the comparison
                // is case-sensitive, as String.equals is.
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Breaking out of the switch, rather than returning here, sends a hash
                    // collision to the same null result as an unknown key.
                    break;
                }
                // The int resource id is autoboxed to Integer so it can share the nullable return
                // type with the not-found case.
                return R.drawable.wuor;
            case -2007451831:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.rtowe;
            case -1951286892:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.bsrrorrsr;
            case -1939459052:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.rortob;
            case -1577803113:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.oetrbtoo;
            case -1309500165:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.boobtrb;
            case -1306289421:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.wseut;
            case -1249959795:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.ttwuoow;
            case -1141561564:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.bso;
            case -1135489173:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.teurrtr;
            case -1133682047:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.srberrbbr;
            case -1025518078:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.wtsorbe;
            case -983643369:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.towerbo;
            case -970054556:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.roer;
            case -933344815:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.trbuwbbs;
            case -918763134:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.trswbosr;
            case -883027638:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.rwerrtrt;
            case -826913971:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.wrsourrbb;
            case -811871360:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.trwrso;
            case -773104713:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.ooorsbsre;
            case -765737495:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.rroor;
            case -643469045:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.reorerrr;
            case -208591036:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.sstwtow;
            case -190998429:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.rotrb;
            case -129024445:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.trur;
            // These three labels, and the three starting at 1527294676, sit close together
            // numerically but are still distinct hashes, so each keeps its own branch and equals
            // check.
            case 101542468:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.urrtr;
            case 101556148:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.wroewr;
            case 101650437:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.rrbbbeotu;
            case 102085727:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.obrsttowt;
            case 146791073:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.rbrbb;
            case 171153833:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.wbsss;
            case 192876652:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.oouossr;
            case 723666461:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.oesrb;
            case 769225779:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.tte;
            case 895261827:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.wsrrou;
            case 1061618525:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.rsotrro;
            case 1182773237:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.uersob;
            case 1467935052:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.soroeusw;
            case 1527294676:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.urre;
            case 1527300225:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.ebwtos;
            case 1527307191:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.owsr;
            case 1880335917:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.srwt;
            // To add an entry, use the new key's String.hashCode value as a label with the same
            // equals guard, keep the labels in ascending order as they are now for easier reading
            // (Java does not require it), and make sure the drawable exists so that R.drawable has
            // the field.
            case 2086563303:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.beebbbors;
            case 2097484347:
                if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return R.drawable.osbotbew;
            // No listed hash matched, so no string comparison or decode is needed and control
            // falls through to null.
            default:
                break;
        }
        // Single exit for both failure paths: a hash missing from the table, and a hash match
        // whose equals check failed.
        return null;
    }
}
