package evlenia;

import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes lists of chart points as delimited text lines, either from a file under
 * external storage or from an app asset. Each loader splits every line on a separator and picks by
 * field count between a plain DataPoint and a StackedDataPoint. Only IOException is caught and
 * logged, so a malformed number or too few fields propagate out of the loader, while after an
 * IOException the points read so far are returned. The writer appends x and y per point to the
 * named file.
 */
public class PointDataIO {
    public static final String TAG = StringCipher.decode(new byte[]{
    }, new byte[]{
    });

    public static List<DataPoint> loadPointsFromFile(String filename) {
        File sdcard = Environment.getExternalStorageDirectory();
        File file = new File(sdcard, filename);
        List<DataPoint> points = new ArrayList<>();
        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;
            while ((line = br.readLine()) != null) {
                String[] parts = line.split(StringCipher.decode(new byte[]{
                        101
                }, new byte[]{
                }));
                // Two or fewer fields give a DataPoint from a float and an int; a single-field
                // line throws because parts[1] is still read.
                if (parts.length <= 2) {
                    points.add(new DataPoint(Float.parseFloat(parts[0]), Integer.parseInt(parts[1])));
                } else {
                    // With more fields, all but the last become float values and the last is
                    // parsed as an int; for example four fields give three floats and one int.
                    float[] values = new float[parts.length - 1];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = Float.parseFloat(parts[i]);
                    }
                    StackedDataPoint pp = new StackedDataPoint(Integer.parseInt(parts[parts.length - 1]), values);
                    points.add(pp);
                }
            }
        } catch (IOException e) {
            Log.e(TAG, e.toString());
        }
        return points;
    }

    public static List<StackedDataPoint> loadPairsFromAsset(AssetManager assetManager, String fn) {
        BufferedReader reader = null;
        List<StackedDataPoint> result = new ArrayList<>();
        try {
            reader =
                    new BufferedReader(new InputStreamReader(assetManager.open(fn), StringCipher.decode(new byte[]{
                    }, new byte[]{
                    })));
            String line = reader.readLine();
            while (line != null) {
                String[] parts = line.split(StringCipher.decode(new byte[]{
                }, new byte[]{
                }));
                // The second field is passed first and the first field second, and every line
                // needs at least two fields.
                result.add(new StackedDataPoint(Float.parseFloat(parts[1]), Float.parseFloat(parts[0])));
                line = reader.readLine();
            }
        } catch (IOException e) {
            Log.e(TAG, e.toString());
        } finally {
            // reader stays null if opening the asset or building the reader failed, so close is
            // only attempted on a reader that was created.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e(TAG, e.toString());
                }
            }
        }
        return result;
    }

    public static List<DataPoint> loadPointsFromAsset(AssetManager assetManager, String fn) {
        BufferedReader reader = null;
        List<DataPoint> result = new ArrayList<>();
        try {
            reader =
                    new BufferedReader(new InputStreamReader(assetManager.open(fn), StringCipher.decode(new byte[]{
                    }, new byte[]{
                    })));
            String line = reader.readLine();
            while (line != null) {
                String[] parts = line.split(StringCipher.decode(new byte[]{
                }, new byte[]{
                }));
                if (parts.length <= 2) {
                    // Unlike the file loader, both fields are parsed as floats and passed in
                    // reverse order, second field first.
                    DataPoint point = new DataPoint(Float.parseFloat(parts[1]), Float.parseFloat(parts[0]));
                    result.add(point);
                } else {
                    float[] values = new float[parts.length - 1];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = Float.parseFloat(parts[i]);
                    }
                    StackedDataPoint pp =
                            new StackedDataPoint(Integer.parseInt(parts[parts.length - 1]), values);
                    result.add(pp);
                }
                line = reader.readLine();
            }
        } catch (IOException e) {
            Log.e(TAG, e.toString());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e(TAG, e.toString());
                }
            }
        }
        return result;
    }

    public static void writePointsToFile(List<DataPoint> points, String filename) {
        File sdcard = Environment.getExternalStorageDirectory();
        File file = new File(sdcard, filename);

        // If createNewFile fails, the error is only logged and writing is still attempted.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                Log.e(TAG, e.toString());
            }
        }

        try {
            // Append mode keeps existing lines, so repeated calls add to the file rather than
            // replace it.
            BufferedWriter br = new BufferedWriter(new FileWriter(file, true));
            for (DataPoint point : points) {
                // Each point becomes one line: x, the separator and y, joined by string
                // concatenation.
                br.append(point.getX() + StringCipher.decode(new byte[]{}, new byte[]{}) + point.getY());
                br.newLine();
            }
            br.close();
        } catch (IOException e) {
            Log.e(TAG, e.toString());
        }
    }
}
