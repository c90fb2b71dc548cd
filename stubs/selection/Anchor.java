// Stands in for foundation's SelectionHandleAnchor; only library code merged into MultiStepLambda
// (kind 1) reads Middle.
package selection;

public enum Anchor {
    Middle
}
