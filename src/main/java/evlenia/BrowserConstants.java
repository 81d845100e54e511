/*
 * Holds public integer and string constants for the evlenia package. The integers are literal
 * compile-time constants. Each string is computed once, when its declaring class is initialized,
 * by passing two byte arrays to StringDecoder.decode. Three nested static classes group further
 * decoded strings under names for ad types and ad settings. No field can be reassigned after
 * initialization, and because String is immutable the values cannot change afterwards either.
 */
package evlenia;

/**
 * The class has only static members but declares no constructor, so Java supplies a public
 * no-argument one; any instance created carries no state of its own.
 */
public class BrowserConstants {
    /**
     * Every int field here is a compile-time constant (a static final primitive with a literal
     * initializer), so javac copies the value into each class that reads it. Changing a number
     * therefore takes effect only after those callers are recompiled. Reading one of these ints
     * also does not trigger initialization of this class, so none of the decode calls below run
     * because of it.
     */
    public static final int keyInt01 = 84066677;
    public static final int keyInt02 = 67262837;
    public static final int keyInt03 = 84036981;
    public static final int keyInt04 = 67251317;
    /**
     * The numeric suffixes jump from 04 to 41 here and later drop back to lower numbers, so a
     * suffix does not give a position or a count; refer to each constant only by its exact name.
     */
    public static final int keyInt41 = 67247221;
    public static final int keyInt42 = 84036213;
    public static final int keyInt43 = 67286389;
    public static final int keyInt08 = 67297397;
    public static final int keyInt09 = 84082293;
    public static final int keyInt10 = 84024949;
    public static final int keyInt11 = 67247733;
    public static final int keyInt12 = 67244149;
    /**
     * Callers may switch on these values or compare them directly, since they are constant
     * expressions; a new int added here must also be a literal or other constant expression to
     * keep that property.
     */
    public static final int keyInt13 = 67287925;
    public static final int keyInt44 = 67243125;
    public static final int keyInt45 = 67245173;
    public static final int keyInt46 = 84037237;
    public static final int keyInt17 = 67300725;
    public static final int keyInt18 = 67248245;
    public static final int keyInt47 = 67240565;
    public static final int keyInt20 = 67247477;
    public static final int keyInt48 = 67251573;
    public static final int keyInt49 = 84068981;
    public static final int keyInt23 = 67250805;
    public static final int keyInt50 = 67286133;
    public static final int keyInt25 = 67243381;
    public static final int keyInt51 = 67244405;
    public static final int keyInt27 = 67262581;
    public static final int keyInt28 = 67241077;
    public static final int keyInt29 = 67287157;
    public static final int keyInt30 = 67287669;
    public static final int keyInt31 = 67241845;
    public static final int keyInt52 = 67287413;
    public static final int keyInt33 = 67240821;
    public static final int keyInt53 = 84024693;
    public static final int keyInt54 = 84058997;
    public static final int keyInt36 = 84025205;
    public static final int keyInt37 = 84017525;
    public static final int keyInt38 = 67280245;
    public static final int keyInt39 = 84024437;
    /**
     * This is the last int constant; everything after it is computed at run time, so code that
     * needs a value usable in a switch label or an annotation must take it from the int group
     * above.
     */
    public static final int keyInt40 = 67245941;
    
    /*
     * Encoded text, decoded once when the class is initialized.
     */
    public static final String encodedText001 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * A string field whose initializer is a method call is not a constant expression, so it is
     * never inlined into callers. Every reader fetches it through a field read, and the first such
     * read from any class triggers initialization of this whole outer class, running every decode
     * call declared directly in it.
     */
    public static final String encodedText002 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static fields are assigned in textual order during initialization. A new static initializer
     * or field placed above a string field that reads that field would see null, so anything that
     * depends on these strings must be declared after them.
     */
    public static final String encodedText400 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText004 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Names in the 400 to 600 range are interleaved with lower numbers throughout this list.
     * Declaration order, not the number, decides when each decode call runs.
     */
    public static final String encodedText401 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText402 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText007 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText403 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText404 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText010 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText405 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText012 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText406 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText407 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText015 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText016 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText408 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText018 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText019 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText020 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText021 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText409 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText410 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText024 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText411 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText412 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Each initializer builds its own two fresh arrays and passes them to StringDecoder.decode.
     * Nothing is shared between calls, so one field's arrays can be changed without affecting any
     * other field.
     */
    public static final String encodedText027 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText028 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText029 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText030 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText031 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText413 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText414 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText034 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText035 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText415 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText037 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText416 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText417 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText418 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText419 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText042 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText420 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText044 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText045 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText421 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText047 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText422 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText423 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText424 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText051 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText052 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText053 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText425 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText426 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText056 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText427 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText428 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText059 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText429 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText430 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText062 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText063 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText431 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText432 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText433 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText067 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText068 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText069 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText070 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText071 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText072 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText434 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText435 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText075 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText436 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * If any decode call in this class throws, the JVM marks the whole class as failed. The first
     * access reports ExceptionInInitializerError, and every later access reports
     * NoClassDefFoundError, so a failure in one field makes every string field in the outer class
     * unreachable.
     */
    public static final String encodedText077 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText078 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText437 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText080 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText438 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText439 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText440 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText441 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText442 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText086 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText443 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText444 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText445 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText090 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText091 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText446 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText447 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText094 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText448 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText449 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText450 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText451 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText452 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText100 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText101 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText102 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText453 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText454 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText105 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText106 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText107 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText108 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText109 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText455 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText456 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText457 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText458 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText459 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText460 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText461 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText117 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText118 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText119 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText462 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText121 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText463 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText123 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText464 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText125 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText465 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The JVM runs class initialization under a lock. Threads that touch this class concurrently
     * for the first time wait until all decode calls finish, and afterwards every thread sees the
     * same assigned references without extra synchronization.
     */
    public static final String encodedText127 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText466 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText467 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText130 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText131 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText468 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText469 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText134 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText135 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText470 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText471 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText138 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText472 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText473 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText474 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText475 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText476 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText144 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText477 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText146 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText147 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText478 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText149 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText150 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText479 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText480 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText481 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText482 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText483 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText484 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText157 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText158 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText159 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText160 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText161 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText162 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText163 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText485 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText165 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText486 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText167 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText168 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText487 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText488 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText489 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText490 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText173 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText174 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText175 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText176 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * All decode work happens up front, at first use of the class, even if the caller needs only
     * one string; the cost of adding many more fields here is paid at that first access.
     */
    public static final String encodedText491 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText492 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText493 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText180 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText494 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText495 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText183 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText496 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText497 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText186 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText498 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText499 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText189 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText190 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText500 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText192 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText193 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText194 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText195 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText501 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText502 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText198 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText199 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText200 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText201 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText202 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText503 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText504 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText205 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText505 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText207 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText506 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText507 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText210 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText508 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText509 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText510 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText511 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText512 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText216 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText217 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText218 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText513 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText220 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText514 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText222 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText515 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText224 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText225 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText226 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText227 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText228 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText516 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText517 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText231 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText518 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText233 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText234 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText519 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText520 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText237 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText521 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText239 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText240 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText241 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText522 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText243 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText244 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText245 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText523 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText524 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText525 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText249 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText250 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText526 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText527 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText253 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText254 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText255 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText256 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText528 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText258 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText529 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText530 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText261 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText262 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText531 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText532 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText533 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText534 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText535 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText268 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText536 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText537 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText538 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText539 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText273 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText274 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText275 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText276 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Fields of the outer class are not initialized by reading a nested class's fields. Code that
     * reads only the nested classes below never runs these outer decode calls.
     */
    public static final String encodedText277 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText540 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText541 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText542 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText281 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText282 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText543 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText284 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText285 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText286 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText544 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText545 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText289 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText546 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText291 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText292 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText293 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText294 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText547 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText548 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText549 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText550 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText551 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText552 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText301 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText553 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText554 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText304 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText305 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText555 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText556 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText557 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText558 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText559 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText311 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText560 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText561 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText314 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText315 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText562 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText563 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText318 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText319 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText320 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText321 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText564 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText565 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText324 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText325 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText326 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText327 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText566 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText329 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText567 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText568 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText569 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText570 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText571 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText572 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText336 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText573 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText574 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText575 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText576 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText341 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText342 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText343 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText344 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText345 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText346 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText577 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText578 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText579 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText350 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText580 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText352 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText581 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText582 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText583 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText584 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText357 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText358 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText585 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText360 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText586 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText362 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText587 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText364 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText365 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText588 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText589 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText590 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText591 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText592 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText593 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText372 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText373 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText374 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText594 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText376 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText595 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText596 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText379 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText597 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText381 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText598 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText599 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText384 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText600 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText601 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText387 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText602 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText603 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText604 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText605 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText392 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedText606 =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * This is the last string in the outer class. New fields placed after it still run before any
     * nested class field, but only if the outer class is the one being initialized.
     */
    public static final String encodedText394 =
        StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A static nested class is initialized on its own. Reading AdTypeKeys.INTERSTITIAL runs only
     * the decode calls in this class, not those of BrowserConstants or of the sibling nested
     * classes. A decode failure here leaves the outer class and its siblings usable.
     */
    public static class AdTypeKeys {
        /**
         * Decoded when AdTypeKeys is first initialized. It is not a compile-time constant, so it
         * cannot be used as a case label in a switch on strings; compare with equals instead.
         */
        public static final String INTERSTITIAL = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Assigned after INTERSTITIAL, because the two fields initialize in textual order within
         * AdTypeKeys.
         */
        public static final String REWARDED = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Its own initialization is separate from AdTypeKeys and AdKeys, so reading one of these
     * setting names decodes only the strings declared in AdKeySet.
     */
    public static class AdKeySet {
        /**
         * Each field here holds the result of a separate decode call. Comparing one against an
         * incoming string should use equals, since a decoded value is not guaranteed to be the
         * same object as a string literal with matching text.
         */
        public static final String MUTED = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String ORIENTATION = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String AUTO_PLAY = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Same pattern as the other AdKeySet fields; a new setting name added here joins this
         * class's initialization and would share its failure behaviour if its decode call throws.
         */
        public static final String USER_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * This is the last field in AdKeySet. A decode failure in any of its fields makes every
         * field of AdKeySet unusable, while the other nested classes are unaffected.
         */
        public static final String CUSTOM_DATA = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Also initialized independently of the other classes in this file. Its two fields are decoded
     * only when code first reads AdKeys.NATIVE or AdKeys.DEFAULT_TYPE.
     */
    public static class AdKeys {
        /**
         * Decoded at the first read of any AdKeys field, before DEFAULT_TYPE, in textual order.
         */
        public static final String NATIVE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Like every string in this file, it is assigned once and cannot be reassigned. Because it
         * is not a constant expression, callers always read its current run-time value rather than
         * an inlined copy.
         */
        public static final String DEFAULT_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
