package game.screen;

public class VertexShaderAssetB extends f2.k_2.a_2 {
  public VertexShaderAssetB(LoadingScreen screen) {
    super();
    // Same shader path as VertexShaderAsset and VertexShaderAssetC.
    this.a = "shader/vertex.vsh";
  }
}
