package evlenia;

// Provides access to a package name
public interface PackageNameProvider extends BaseProvider {
  String getPackageName();
}
