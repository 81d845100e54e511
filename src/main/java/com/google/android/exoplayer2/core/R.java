package com.google.android.exoplayer2.core;

public final class R
{
    public static final class attr
    {
        public static final int bbeoessrr = 2130969935;

        public static final int bobrb = 2130969569;

        public static final int bsew = 2130969128;

        public static final int otsobuwuo = 2130969124;

        public static final int owbbueb = 2130969127;

        public static final int rb = 2130969122;

        public static final int resbr = 2130969125;

        public static final int rob = 2130969628;

        public static final int rootbrorw = 2130969126;

        public static final int rrwsrrtt = 2130968675;

        public static final int rto = 2130969130;

        public static final int str = 2130969129;

        public static final int tbrt = 2130969120;

        public static final int trbews = 2130969131;

        public static final int tsboo = 2130969494;

        public static final int ussturs = 2130969123;

        public static final int wr = 2130969237;
    }

    public static final class color
    {
        public static final int rb = 2131100785;

        public static final int rrwsrrtt = 2131100017;

        public static final int tbrt = 2131100018;

        public static final int ussturs = 2131100786;
    }

    public static final class dimen
    {
        public static final int bbeoessrr = 2131166361;

        public static final int bobrb = 2131166359;

        public static final int brsr = 2131166363;

        public static final int bsew = 2131166353;

        public static final int orw = 2131166364;

        public static final int otsobuwuo = 2131165870;

        public static final int owbbueb = 2131166352;

        public static final int rb = 2131165868;

        public static final int resbr = 2131165871;

        public static final int rob = 2131166360;

        public static final int rootbrorw = 2131165872;

        public static final int rosewewr = 2131166362;

        public static final int rr = 2131166366;

        public static final int rrwsrrtt = 2131165866;

        public static final int rto = 2131166355;

        public static final int str = 2131166354;

        public static final int tbrt = 2131165867;

        public static final int trbews = 2131166356;

        public static final int tre = 2131166365;

        public static final int tsboo = 2131166358;

        public static final int ussturs = 2131165869;

        public static final int wr = 2131166357;
    }

    public static final class drawable
    {
        public static final int bsew = 2131232447;

        public static final int otsobuwuo = 2131232441;

        public static final int owbbueb = 2131232445;

        public static final int rb = 2131232439;

        public static final int resbr = 2131232442;

        public static final int rootbrorw = 2131232443;

        public static final int rrwsrrtt = 2131232437;

        public static final int rto = 2131232449;

        public static final int str = 2131232448;

        public static final int tbrt = 2131232438;

        public static final int trbews = 2131232457;

        public static final int ussturs = 2131232440;
    }

    public static final class id
    {
        public static final int bbeoessrr = 2131361835;

        public static final int bbrre = 2131361842;

        public static final int bbtbotosr = 2131361841;

        public static final int bbwrwossu = 2131362498;

        public static final int bebt = 2131363674;

        public static final int bobrb = 2131361833;

        public static final int brb = 2131361844;

        public static final int brsr = 2131361837;

        public static final int brurur = 2131363887;

        public static final int bsew = 2131361827;

        public static final int eeeswtr = 2131363878;

        public static final int eoe = 2131363881;

        public static final int erroue = 2131363542;

        public static final int errttweo = 2131362557;

        public static final int es = 2131363884;

        public static final int euosb = 2131363534;

        public static final int ewrb = 2131363543;

        public static final int oeoo = 2131361849;

        public static final int oorusrtr = 2131361874;

        public static final int orbooroer = 2131361867;

        public static final int orssut = 2131363882;

        public static final int ortrbtrr = 2131361851;

        public static final int orw = 2131361838;

        public static final int ostssrrob = 2131363924;

        public static final int otsobuwuo = 2131361823;

        public static final int owbbueb = 2131361826;

        public static final int owsstwoub = 2131364256;

        public static final int rb = 2131361821;

        public static final int rbrbbewu = 2131363888;

        public static final int rbrtbr = 2131361864;

        public static final int rbrtuwbbs = 2131362807;

        public static final int rbursrrur = 2131361866;

        public static final int rbw = 2131361847;

        public static final int resbr = 2131361824;

        public static final int rob = 2131361834;

        public static final int rootbrorw = 2131361825;

        public static final int ror = 2131361850;

        public static final int rosewewr = 2131361836;

        public static final int rr = 2131361840;

        public static final int rrrrrwewo = 2131362675;

        public static final int rrwsrrtt = 2131361819;

        public static final int rs = 2131363879;

        public static final int rsr = 2131363922;

        public static final int rto = 2131361829;

        public static final int rubs = 2131363885;

        public static final int rureuurww = 2131363677;

        public static final int rwerbrr = 2131363877;

        public static final int rwrbsboe = 2131363947;

        public static final int sbort = 2131362933;

        public static final int sobtu = 2131363531;

        public static final int sroorrt = 2131363020;

        public static final int str = 2131361828;

        public static final int tbrsoe = 2131361843;

        public static final int tbrt = 2131361820;

        public static final int toooo = 2131363297;

        public static final int torerrbs = 2131363033;

        public static final int torsbw = 2131363880;

        public static final int tosturssu = 2131363890;

        public static final int trbews = 2131361830;

        public static final int tre = 2131361839;

        public static final int troo = 2131363889;

        public static final int tsboo = 2131361832;

        public static final int tsbuwboo = 2131363160;

        public static final int uesrrte = 2131363954;

        public static final int uetubtr = 2131361846;

        public static final int ussturs = 2131361822;

        public static final int uurrrs = 2131361845;

        public static final int woe = 2131363294;

        public static final int worwbtwwo = 2131361848;

        public static final int wr = 2131361831;

        public static final int wstoobrub = 2131363883;

        public static final int wtut = 2131363064;

        public static final int wut = 2131361875;
    }

    public static final class integer
    {
        public static final int rrwsrrtt = 2131427385;
    }

    public static final class layout
    {
        public static final int otsobuwuo = 2131559082;

        public static final int rb = 2131559072;

        public static final int resbr = 2131559086;

        public static final int rootbrorw = 2131559087;

        public static final int rrwsrrtt = 2131558846;

        public static final int tbrt = 2131559071;

        public static final int ussturs = 2131559081;
    }

    public static final class string
    {
        public static final int bsew;

        public static final int otsobuwuo = 2131886946;

        public static final int owbbueb;

        public static final int rb;

        public static final int resbr;

        public static final int rootbrorw;

        public static final int rrwsrrtt;

        public static final int str = 2131887763;

        public static final int tbrt = 2131886943;

        public static final int ussturs;

        static
        {
            bsew = 2131886950;
            owbbueb = 2131886949;
            rb = 2131886944;
            resbr = 2131886947;
            rootbrorw = 2131886948;
            rrwsrrtt = 2131886942;
            ussturs = 2131886945;
        }
    }

    public static final class style
    {
        public static final int otsobuwuo = 2131952134;

        public static final int rb = 2131952129;

        public static final int resbr = 2131952498;

        public static final int rootbrorw = 2131952499;

        public static final int rrwsrrtt = 2131952126;

        public static final int tbrt = 2131952127;

        public static final int ussturs = 2131952132;
    }

    public static final class styleable
    {
        public static final int bbeoessrr = 6;

        public static final int bbrre = 5;

        public static final int bbtbotosr = 4;

        public static final int bbwrwossu = 9;

        public static final int bobrb = 4;

        public static final int brb = 7;

        public static final int brsr = 0;

        public static final int bsew = 4;

        public static final int errttweo = 10;

        public static final int oeoo = 1;

        public static final int oorusrtr = 7;

        public static final int orbooroer = 6;

        public static final int ortrbtrr = 3;

        public static final int orw = 1;

        public static final int otsobuwuo = 0;

        public static final int owbbueb = 3;

        public static final int rb = 1;

        public static final int rbrtbr = 4;

        public static final int rbursrrur = 5;

        public static final int resbr = 1;

        public static final int rob = 5;

        public static final int rootbrorw = 2;

        public static final int ror = 2;

        public static final int rr = 3;

        public static final int rrrrrwewo = 11;

        public static final int rto = 0;

        public static final int sbort = 0;

        public static final int sroorrt = 1;

        public static final int tbrsoe = 6;

        public static final int tbrt = 0;

        public static final int trbews = 1;

        public static final int tre = 2;

        public static final int tsboo = 3;

        public static final int uetubtr = 9;

        public static final int uurrrs = 8;

        public static final int worwbtwwo = 0;

        public static final int wr = 2;

        public static final int wut = 8;

        public static final int[] rrwsrrtt = new int[] {
            2130969569,
            2130969628
        };

        public static final int[] ussturs = new int[] {
            16843173,
            16843551,
            16844359,
            2130968675,
            2130969237
        };

        public static final int[] str = new int[] {
            2130969122,
            2130969123,
            2130969124,
            2130969125,
            2130969126,
            2130969127,
            2130969128
        };

        public static final int[] rosewewr = new int[] {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969120,
            2130969129,
            2130969130,
            2130969131,
            2130969935
        };

        public static final int[] rbw = new int[] {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
        };

        public static final int[] rbrtuwbbs = new int[] {
            16843173,
            16844052
        };
    }
}
