package game.screen;

import gdx.assets.loaders.ShaderProgramLoader;

public class VertexShaderAsset extends ShaderProgramLoader.ShaderProgramParameter {
  public VertexShaderAsset(LoadingScreen screen) {
    super();
    // Every shader the loading screen loads takes this vertex shader.
    this.vertexFile = "shader/vertex.vsh";
  }
}
