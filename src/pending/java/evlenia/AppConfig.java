/*
 * Holds process-wide configuration in static fields that a fluent builder fills and then
 * publishes. Callers take the shared builder from getBuilderInstance, chain setters and call
 * build. The constructor copies each builder value into AppConfig's statics and four flags into
 * AdFlags. Every build overwrites all of these, so the last build wins. getInstance returns the
 * instance stored by the most recent build, or null before any build.
 */
package evlenia;

import android.content.Context;

public class AppConfig {
	public static AppConfig instance;
	public static Context context;
	public static AdType firstType;
	public static SessionCallback sessionCallback;
	/**
	 * Holds -1 until a build copies the builder's intA, which is 0 unless setIntA was called.
	 */
	public static int intA = -1;
	public static String deviceModel = "";
	public static ResultListener resultListener;
	public static String adsProvider = "";
	public static String stringE = "";
	public static boolean boolFlagB;
	public static String locale = "";
	public static byte[] bytes = new byte[0];
	public static boolean enabledFlag;

	/**
	 * Writes static fields rather than instance state, so constructing any AppConfig replaces the
	 * configuration every reader sees. The flag pairing is uneven and must be kept when editing:
	 * builder flag A goes to AdFlags.flagA, D to flagB, E to flagC and C to flagD.
	 */
	public AppConfig(Context appContext, AppConfigBuilder builder) {
		context = appContext;
		firstType = AppConfigBuilder.getTypeA(builder);
		sessionCallback = AppConfigBuilder.getSessionCallback(builder);
		intA = AppConfigBuilder.getIntA(builder);
		deviceModel = AppConfigBuilder.getStringA(builder);
		resultListener = AppConfigBuilder.getResultListener(builder);
		adsProvider = AppConfigBuilder.getStringB(builder);
		stringE = AppConfigBuilder.getStringE(builder);
		boolFlagB = AppConfigBuilder.getBoolFlagB(builder);
		locale = AppConfigBuilder.getStringD(builder);
		bytes = AppConfigBuilder.getBytes(builder);
		enabledFlag = AppConfigBuilder.getBoolFlagF(builder);
		AdFlags.flagA = AppConfigBuilder.getBoolFlagA(builder);
		AdFlags.flagB = AppConfigBuilder.getBoolFlagD(builder);
		AdFlags.flagC = AppConfigBuilder.getBoolFlagE(builder);
		AdFlags.flagD = AppConfigBuilder.getBoolFlagC(builder);
	}

	public static void ensureInit() {
	}

	/**
	 * ensureInit has an empty body, so this returns whatever build last stored, and null if build
	 * was never called.
	 */
	public static AppConfig getInstance() {
		ensureInit();
		return instance;
	}

	/**
	 * Mutable builder shared through a static singleton, with setters that return this for
	 * chaining. Values persist between builds, so a second build reuses anything set earlier
	 * unless it is overwritten.
	 */
	public static class AppConfigBuilder {
		public static AppConfigBuilder builderInstance;
		public byte[] bytes;
		public SessionCallback sessionCallback;
		public AdType typeA;
		public ResultListener resultListener;
		public String stringA;
		public String stringB;
		public String stringD;
		public String stringE;
		public boolean boolFlagA;
		public boolean boolFlagB;
		public boolean boolFlagC;
		public boolean boolFlagD;
		public boolean boolFlagE;
		public boolean boolFlagF = false;
		public int intA;

		/**
		 * Synchronized on the class so concurrent first callers create only one builder.
		 */
		public static synchronized void ensureBuilder() {
			if (builderInstance == null) {
				builderInstance = new AppConfigBuilder();
			}

		}

		/**
		 * Checks for null before taking the lock, and ensureBuilder checks again inside it, so
		 * callers lock only until the builder exists.
		 */
		public static AppConfigBuilder getBuilderInstance() {
			if (builderInstance == null) {
				ensureBuilder();
			}

			return builderInstance;
		}

		public AppConfigBuilder setSessionCallback(SessionCallback sessionCallback) {
			this.sessionCallback = sessionCallback;
			return this;
		}

		public AppConfigBuilder setTypeA(AdType typeA) {
			this.typeA = typeA;
			return this;
		}

		public AppConfigBuilder setResultListener(ResultListener resultListener) {
			this.resultListener = resultListener;
			return this;
		}

		public AppConfigBuilder setStringA(String stringA) {
			this.stringA = stringA;
			return this;
		}

		public AppConfigBuilder setStringB(String stringB) {
			this.stringB = stringB;
			return this;
		}

		public AppConfigBuilder setStringD(String stringD) {
			this.stringD = stringD;
			return this;
		}

		public AppConfigBuilder setStringE(String stringE) {
			this.stringE = stringE;
			return this;
		}

		public AppConfigBuilder setBoolFlagA(boolean boolFlagA) {
			this.boolFlagA = boolFlagA;
			return this;
		}

		public AppConfigBuilder setBoolFlagB(boolean boolFlagB) {
			this.boolFlagB = boolFlagB;
			return this;
		}

		public AppConfigBuilder setBoolFlagC(boolean boolFlagC) {
			this.boolFlagC = boolFlagC;
			return this;
		}

		public AppConfigBuilder setBoolFlagD(boolean boolFlagD) {
			this.boolFlagD = boolFlagD;
			return this;
		}

		public AppConfigBuilder setBoolFlagE(boolean boolFlagE) {
			this.boolFlagE = boolFlagE;
			return this;
		}

		public AppConfigBuilder setBoolFlagF(boolean boolFlagF) {
			this.boolFlagF = boolFlagF;
			return this;
		}

		public AppConfigBuilder setIntA(int intA) {
			this.intA = intA;
			return this;
		}

		/**
		 * Keeps the caller's array reference itself, so later changes to that array show up in the
		 * next build.
		 */
		public AppConfigBuilder setBytes(byte[] bytes) {
			this.bytes = bytes;
			return this;
		}

		/**
		 * Hands this builder to the AppConfig constructor, which republishes its values into the
		 * static fields, then stores the result as the shared instance.
		 */
		public void build(Context appContext) {
			instance = new AppConfig(appContext, this);
		}

		/**
		 * Static readers of a given builder's fields, used by the AppConfig constructor to copy
		 * values out.
		 */
		public static boolean getBoolFlagB(AppConfigBuilder builder) {
			return builder.boolFlagB;
		}

		public static AdType getTypeA(AppConfigBuilder builder) {
			return builder.typeA;
		}

		public static String getStringB(AppConfigBuilder builder) {
			return builder.stringB;
		}

		public static int getIntA(AppConfigBuilder builder) {
			return builder.intA;
		}

		public static SessionCallback getSessionCallback(AppConfigBuilder builder) {
			return builder.sessionCallback;
		}

		public static ResultListener getResultListener(AppConfigBuilder builder) {
			return builder.resultListener;
		}

		public static String getStringA(AppConfigBuilder builder) {
			return builder.stringA;
		}

		public static String getStringE(AppConfigBuilder builder) {
			return builder.stringE;
		}

		public static String getStringD(AppConfigBuilder builder) {
			return builder.stringD;
		}

		public static byte[] getBytes(AppConfigBuilder builder) {
			return builder.bytes;
		}

		public static boolean getBoolFlagA(AppConfigBuilder builder) {
			return builder.boolFlagA;
		}

		public static boolean getBoolFlagD(AppConfigBuilder builder) {
			return builder.boolFlagD;
		}

		public static boolean getBoolFlagE(AppConfigBuilder builder) {
			return builder.boolFlagE;
		}

		public static boolean getBoolFlagF(AppConfigBuilder builder) {
			return builder.boolFlagF;
		}

		public static boolean getBoolFlagC(AppConfigBuilder builder) {
			return builder.boolFlagC;
		}
	}
}
