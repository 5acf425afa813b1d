package game.screen;

import gdx.assets.loaders.ShaderProgramLoader;

public class VertexShaderAssetB extends ShaderProgramLoader.ShaderProgramParameter {
  public VertexShaderAssetB(LoadingScreen screen) {
    super();
    // Same shader path as VertexShaderAsset and VertexShaderAssetC.
    this.vertexFile = "shader/vertex.vsh";
  }
}
