package evlenia;

//Gradient Types
public enum GradientType {
    LINEAR,
    RADIAL
}
