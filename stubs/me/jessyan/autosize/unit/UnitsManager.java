/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize), which no registry here serves: which units the
 * density adaptation rewrites.
 */
package me.jessyan.autosize.unit;

public class UnitsManager {

    private boolean supportDP = true;
    private boolean supportSP = true;
    private Subunits supportSubunits = Subunits.NONE;

    public boolean isSupportDP() {
        return supportDP;
    }

    public UnitsManager setSupportDP(boolean supportDP) {
        this.supportDP = supportDP;
        return this;
    }

    public boolean isSupportSP() {
        return supportSP;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }

    public Subunits getSupportSubunits() {
        return supportSubunits;
    }

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        this.supportSubunits = supportSubunits;
        return this;
    }
}
