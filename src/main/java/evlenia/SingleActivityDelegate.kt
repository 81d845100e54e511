package evlenia

/** The host activities' default delegate: the splash page of the ad it is opened for. */
class SingleActivityDelegate : ActivityDelegate by SplashDelegate()
