package game.screen;

import gdx.assets.loaders.ShaderProgramLoader;

public class VertexShaderAssetC extends ShaderProgramLoader.ShaderProgramParameter {
  public VertexShaderAssetC(LoadingScreen screen) {
    super();
    // Same shader path as VertexShaderAsset and VertexShaderAssetB.
    this.vertexFile = "shader/vertex.vsh";
  }
}
