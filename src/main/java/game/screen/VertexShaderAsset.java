package game.screen;

public class VertexShaderAsset extends f2.k_2.a_2 {
  public VertexShaderAsset(LoadingScreen screen) {
    super();
    // Same shader path as VertexShaderAssetB and VertexShaderAssetC.
    this.a = "shader/vertex.vsh";
  }
}
