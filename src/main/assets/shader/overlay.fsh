#ifdef GL_ES
precision mediump float;
#endif
varying vec4 v_color;
varying vec2 v_texCoords;
uniform sampler2D u_texture;
uniform vec2 u_size;
uniform vec2 u_position;
uniform float u_shape;
uniform float u_alpha;

void main() {
    vec4 c = v_color * texture2D(u_texture, v_texCoords);
    gl_FragColor = vec4(c.rgb, c.a * u_alpha);
}
