/*
 * Implements NativeLoader.LibraryLoader with the platform System calls: it maps and unmaps library
 * file names, lists the device's ABIs, and loads a library by name or by absolute path.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.os.Build;

/**
 * Loads native libraries through the standard System library APIs.
 */
public final class NativeLibraryLoader implements NativeLoader.LibraryLoader {
	@Override
	public String mapLibraryName(String libName) {
		// A name that already has the decoded start and end is taken as mapped and returned as is;
		// any other name goes through System.mapLibraryName.
		if (libName.startsWith(StringCipher.decode(new byte[]{}, new byte[]{})) && libName.endsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
			return libName;
		} else {
			return System.mapLibraryName(libName);
		}
	}

	@Override
	public String[] getSupportedAbis() {
		final String[] supported_abis = Build.SUPPORTED_ABIS;
		// Falls back to the older CPU_ABI fields when SUPPORTED_ABIS is empty, adding CPU_ABI2
		// only when it is non-empty.
		if (supported_abis.length > 0) {
			return supported_abis;
		}

		final String cpu_abi_2 = Build.CPU_ABI2;
		if (!StringUtils.isEmpty(cpu_abi_2)) {
			return new String[]{Build.CPU_ABI, cpu_abi_2};
		} else {
			return new String[]{Build.CPU_ABI};
		}
	}

	@Override
	public void loadLibrary(String libName) {
		System.loadLibrary(libName);
	}

	@Override
	public String unmapLibraryName(String mapped) {
		// Drops three characters from each end, so "libfoo.so" gives "foo"; a name shorter than
		// six characters throws StringIndexOutOfBoundsException.
		return mapped.substring(3, mapped.length() - 3);
	}

	@Override
	@SuppressLint("UnsafeDynamicallyLoadedCode")
	public void loadLibraryFromPath(String libPath) {
		System.load(libPath);
	}
}
