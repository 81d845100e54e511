package evlenia;

public class Constants {
    public static final String noValue = null;

    public static final int CODE_999 = 999;

    public static final String nullValue = null;

    public static final String absentValue = null;

    public static final String missingValue = null;

    public static final String unsetValue = null;

    public static final int CODE_888 = 888;

    public static final String blankValue = null;


    public static final String decodedString01 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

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

    public static final String decodedString38 = StringDecoder.decode((new byte[] {  }),
        (new byte[] {  }));

    public static boolean isAvailable(String value) {
        return true;
    }
}
