package game.screen;

public class VertexShaderAssetC extends f2.k_2.a_2 {
  public VertexShaderAssetC(LoadingScreen screen) {
    super();
    // Same shader path as VertexShaderAsset and VertexShaderAssetB.
    this.a = "shader/vertex.vsh";
  }
}
