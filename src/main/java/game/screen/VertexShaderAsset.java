package game.screen;

import gdx.assets.loaders.ShaderProgramLoader;

public class VertexShaderAsset extends ShaderProgramLoader.ShaderProgramParameter {
  public VertexShaderAsset(LoadingScreen screen) {
    super();
    // Same shader path as VertexShaderAssetB and VertexShaderAssetC.
    this.vertexFile = "shader/vertex.vsh";
  }
}
