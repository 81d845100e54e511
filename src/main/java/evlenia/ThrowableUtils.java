/*
 * Builds a text stack trace for a throwable and its whole cause chain. The deepest cause is
 * printed first, and each wrapping throwable follows it as " Caused by: ". Frames shared with the
 * next outer throwable are trimmed away. getFullStackTrace drives the process, getStackTraceLines
 * splits one throwable's printed trace into lines, and removeCommonTail drops the shared frames.
 */
package evlenia;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class ThrowableUtils {

	public static final String lineSeparator = System.getProperty("line.separator");

	public ThrowableUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	/**
	 * Walks both lists from their last elements in step. Each parent line that equals the child
	 * line at the same distance from the end is removed; unequal pairs are kept, and the walk goes
	 * on until either list runs out.
	 */
	public static void removeCommonTail(List<String> parentTrace, List<String> childTrace) {
		int parentIndex = parentTrace.size() - 1;
		int childIndex = childTrace.size() - 1;
		while (parentIndex >= 0 && childIndex >= 0) {
			String line = parentTrace.get(parentIndex);
			if (line.equals(childTrace.get(childIndex))) {
				// remove this line
				parentTrace.remove(parentIndex);
			}
			parentIndex--;
			childIndex--;
		}
	}

	public static String getFullStackTrace(Throwable cause) {

		List<Throwable> throwables = new ArrayList<Throwable>();
		Throwable throwable = cause;
		// The contains check stops a cyclic cause chain from looping forever. cause must be
		// non-null, since an empty list makes get(size - 1) throw.
		while (throwable != null && !throwables.contains(throwable)) {
			throwables.add(throwable);
			throwable = throwable.getCause();
		}

		int size = throwables.size();
		List<String> stack = new ArrayList<String>();
		List<String> duper = getStackTraceLines(throwables.get(size - 1));
		// For A caused by B, throwables is [A, B]. B's lines are printed first, minus those that
		// match A's. Then " Caused by: A" follows with A's full lines.
		for (int i = size - 1; i >= 0; i--) {
			List<String> duper1;
			if (i != 0) {
				duper1 = getStackTraceLines(throwables.get(i - 1));
				removeCommonTail(duper, duper1);
			} else {
				duper1 = duper;
			}

			if (i == size - 1) {
				stack.add(throwables.get(i).toString());
			} else {
				stack.add(" Caused by: " + throwables.get(i).toString());
			}
			stack.addAll(duper);
			duper = duper1;
		}

		StringBuilder stringBuilder = new StringBuilder();
		for (String s : stack) {
			stringBuilder.append(s).append(lineSeparator);
		}
		return stringBuilder.toString();

	}

	public static List<String> getStackTraceLines(Throwable th) {
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter, true);
		th.printStackTrace(printWriter);
		String allSTText = stringWriter.toString();
		// Each character of the separator acts as a delimiter, so CRLF splits cleanly and empty
		// tokens are skipped.
		StringTokenizer stk = new StringTokenizer(allSTText, lineSeparator);
		List<String> stackLines = new ArrayList<String>();
		boolean isStartAdd = false;
		while (stk.hasMoreTokens()) {
			String nextT = stk.nextToken();
			int index = nextT.indexOf("");
			if (index != -1 && nextT.substring(0, index).trim().isEmpty()) {
				stackLines.add(nextT);
				isStartAdd = true;
				continue;
			}
			if (isStartAdd) {
				break;
			}
		}
		return stackLines;
	}
}
