/*
 * Holds package-wide static values: six String fields that are null, twenty int compile-time
 * constants, and 150 String fields that StringDecoder.decode computes from a pair of byte arrays
 * when the class is initialized. The decoded fields are filled in the order written,
 * decodedString01 to decodedString38 and then textValue001 to textValue112. All of them are set in
 * one class initialization, which the JVM runs once and guards for every thread. isAvailable is
 * the only method, and it returns true without reading its argument.
 */
package evlenia;

/**
 * Reading one of the int constants does not initialize this class, because the compiler copies
 * their values into the class that reads them. Reading any String field or calling isAvailable
 * does initialize it, and that runs all 150 decode calls at once.
 */
public final class Constants {
    /**
     * null is not a constant expression, so this field is read from the class at run time rather
     * than copied into callers the way the int constants are.
     */
    public static final String noValue = null;

    /**
     * The compiler inlines this value into every class that reads it, so a change takes effect
     * only in classes that are recompiled.
     */
    public static final int CODE_999 = 999;

    /**
     * Holds the same null as noValue, so == between the two is true and Objects.equals cannot tell
     * them apart; calling any method on it throws NullPointerException.
     */
    public static final String nullValue = null;

    /**
     * absentValue, missingValue, unsetValue and blankValue below are null as well, so all six of
     * these String fields hold one and the same value.
     */
    public static final String absentValue = null;

    public static final String missingValue = null;

    public static final String unsetValue = null;

    /**
     * As an int constant it can serve as a switch case label, which the null String fields cannot,
     * since a case label must be a constant expression.
     */
    public static final int CODE_888 = 888;

    /**
     * Null rather than an empty string: blankValue.isEmpty() or blankValue.length() throws
     * NullPointerException, so test it with == null or Objects.equals.
     */
    public static final String blankValue = null;


    /**
     * StringDecoder.decode receives the first array as its first argument and the second array as
     * its second; the field keeps whatever that call returns for the life of the class.
     */
    public static final String decodedString01 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    /**
     * Like decodedString01, this is not a compile-time constant, so a change in StringDecoder
     * shows up in readers without recompiling them.
     */
    public static final String decodedString02 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString03 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString04 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString05 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString06 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString07 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    /**
     * These initializers run one after another in the order written. If any decode call throws,
     * class initialization fails with ExceptionInInitializerError, and every later use of the
     * class in that JVM gets NoClassDefFoundError.
     */
    public static final String decodedString08 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString09 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString10 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString11 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString12 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString13 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString14 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString15 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString16 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    /**
     * Each array literal creates a new array during initialization, so no two calls share an array
     * object, and a decode call cannot alter the input of another field.
     */
    public static final String decodedString17 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString18 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString19 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString20 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString21 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString22 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString23 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString24 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString25 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    /**
     * The JVM locks class initialization, so a thread that reads these fields after it finishes
     * sees the values set here without extra synchronization.
     */
    public static final String decodedString26 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString27 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString28 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString29 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString30 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString31 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString32 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString33 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString34 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString35 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString36 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static final String decodedString37 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    /**
     * Last of the decodedString fields; textValue001 onward are set only after this one.
     */
    public static final String decodedString38 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    /**
     * Returns true for any argument, including null, without reading it. Because the method is
     * static, the first call initializes the class, so every decode call above runs before it
     * returns.
     */
    public static boolean isAvailable(String value) {
        return true;
    }

    /**
     * intValue01 to intValue18 are int compile-time constants inlined into readers. Several share
     * a value: 0 for 01, 05 and 07; 1 for 03, 04 and 10; 2 for 13 and 15; 3 for 12 and 14; 4 for
     * 02, 17 and 18. Two constants of equal value cannot both be case labels in one switch.
     */
    public static final int intValue01 = 0;
    public static final int intValue02 = 4;
    public static final int intValue03 = 1;
    public static final int intValue04 = 1;
    public static final int intValue05 = 0;
    public static final int intValue06 = 5;
    public static final int intValue07 = 0;
    public static final int intValue08 = -1;
    public static final int intValue09 = 80;
    public static final int intValue10 = 1;
    public static final int intValue11 = -2;
    public static final int intValue12 = 3;
    public static final int intValue13 = 2;
    public static final int intValue14 = 3;
    public static final int intValue15 = 2;
    public static final int intValue16 = 1000;
    public static final int intValue17 = 4;
    public static final int intValue18 = 4;
    /**
     * textValue001 through textValue112 are 112 fields, one per line, built the same way as the
     * decodedString fields from their own pair of new array literals.
     */
    public static final String textValue001 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue002 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue003 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue004 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue005 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue006 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue007 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue008 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue009 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue010 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue011 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue012 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue013 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue014 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue015 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue016 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue017 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue018 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue019 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue020 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue021 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue022 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue023 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue024 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue025 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue026 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue027 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue028 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue029 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue030 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue031 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue032 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue033 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue034 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue035 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue036 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue037 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue038 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue039 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue040 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue041 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue042 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue043 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue044 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue045 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue046 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue047 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue048 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue049 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue050 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue051 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue052 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue053 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue054 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue055 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Like every field here it is public and final, so code elsewhere can read it but never
     * reassign it.
     */
    public static final String textValue056 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue057 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue058 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue059 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue060 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue061 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue062 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue063 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue064 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue065 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue066 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue067 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue068 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue069 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue070 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue071 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue072 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue073 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue074 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue075 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue076 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue077 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue078 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue079 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue080 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue081 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue082 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue083 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue084 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue085 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue086 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue087 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue088 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue089 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue090 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue091 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue092 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue093 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue094 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue095 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue096 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue097 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue098 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue099 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue100 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue101 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue102 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue103 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue104 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue105 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue106 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue107 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue108 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue109 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue110 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValue111 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Last static initializer; once it returns, the class is fully initialized and any threads
     * waiting on that initialization proceed.
     */
    public static final String textValue112 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
