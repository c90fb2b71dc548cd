// Name the shrinker gave Play services' Api.ApiOptions.NotRequiredOptions.
package n2;

public interface b_2 {
}
