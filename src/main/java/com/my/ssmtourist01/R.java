package com.my.ssmtourist01;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static int colorAccent=0x7f040002;
        public static int colorControlHighlight=0x7f040003;
        public static int colorControlNormal=0x7f040004;
        public static int colorPrimary=0x7f040000;
        public static int colorPrimaryDark=0x7f040001;
    }
    public static final class drawable {
        public static int abr=0x7f020000;
        public static int app_icon=0x7f020001;
        public static int default_image=0x7f020002;
        public static int developer=0x7f020003;
        public static int gaa=0x7f020004;
        public static int gjjbn=0x7f020005;
        public static int green=0x7f020006;
        public static int howj=0x7f020007;
        public static int jksb=0x7f020008;
        public static int mnjh=0x7f020009;
        public static int qwe=0x7f02000a;
        public static int roht=0x7f02000b;
        public static int shah=0x7f02000c;
        public static int sher=0x7f02000d;
        public static int shh=0x7f02000e;
        public static int taj=0x7f02000f;
        public static int tara=0x7f020010;
        public static int ten=0x7f020011;
    }
    public static final class id {
        public static int button1=0x7f070005;
        public static int button2=0x7f070007;
        public static int button3=0x7f070009;
        public static int button4=0x7f07000b;
        public static int button5=0x7f07000d;
        public static int imageview1=0x7f070003;
        public static int imageview3=0x7f070017;
        public static int linear1=0x7f07000f;
        public static int linear10=0x7f070012;
        public static int linear12=0x7f07000c;
        public static int linear13=0x7f07000e;
        public static int linear2=0x7f070000;
        public static int linear3=0x7f070002;
        public static int linear4=0x7f070004;
        public static int linear5=0x7f070011;
        public static int linear6=0x7f070006;
        public static int linear7=0x7f070014;
        public static int linear8=0x7f070008;
        public static int linear9=0x7f07000a;
        public static int textview1=0x7f070010;
        public static int textview2=0x7f070001;
        public static int textview3=0x7f070013;
        public static int textview4=0x7f070015;
        public static int textview5=0x7f070016;
    }
    public static final class layout {
        public static int main=0x7f030000;
        public static int page1=0x7f030001;
        public static int page10=0x7f030002;
        public static int page11=0x7f030003;
        public static int page12=0x7f030004;
        public static int page13=0x7f030005;
        public static int page14=0x7f030006;
        public static int page15=0x7f030007;
        public static int page17=0x7f030008;
        public static int page18=0x7f030009;
        public static int page19=0x7f03000a;
        public static int page2=0x7f03000b;
        public static int page20=0x7f03000c;
        public static int page3=0x7f03000d;
        public static int page4=0x7f03000e;
        public static int page6=0x7f03000f;
        public static int page7=0x7f030010;
        public static int page8=0x7f030011;
        public static int page9=0x7f030012;
    }
    public static final class string {
        public static int app_name=0x7f050000;
    }
    public static final class style {
        public static int AppTheme=0x7f060000;
        public static int FullScreen=0x7f060002;
        public static int NoActionBar=0x7f060001;
        public static int NoStatusBar=0x7f060003;
    }
}
